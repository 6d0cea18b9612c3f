// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory: 36 main slots and the off hand, iterable as stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class class_1661 implements Iterable<class_1799> {
    public static final int OFF_HAND_SLOT = 36;
    private final class_1657 player;
    private final List<class_1799> slots = new ArrayList<>(Collections.nCopies(OFF_HAND_SLOT + 1, class_1799.field_8037));
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1799 getStack(int slot) {
        return slots.get(slot);
    }

    public void setStack(int slot, class_1799 stack) {
        slots.set(slot, stack);
    }

    public void clear() {
        Collections.fill(slots, class_1799.field_8037);
    }

    /** The inventory tick of a player on a server: each stack's item ticks, and emptied stacks leave their slots. */
    public void method_7381() {
        for (int slot = 0; slot < slots.size(); slot++) {
            class_1304 equipment = slot == selectedSlot ? class_1304.MAINHAND : slot == OFF_HAND_SLOT ? class_1304.OFFHAND : null;
            slots.get(slot).method_7917((class_3218) player.method_73183(), player, equipment);
            if (slots.get(slot).method_7960()) slots.set(slot, class_1799.field_8037);
        }
    }

    @Override
    public Iterator<class_1799> iterator() {
        return slots.iterator();
    }
}
