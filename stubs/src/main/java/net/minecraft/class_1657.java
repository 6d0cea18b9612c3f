// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: an inventory (its hands are inventory slots), creative mode and the messages received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1661 inventory = new class_1661(this);
    private boolean creative;

    public class_1657(class_1937 world, String name) {
        super(world, name);
    }

    /**
     * Records each message and ignores overlay, which the game uses to show a message on the
     * action bar rather than in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_68878() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.getStack(inventory.selectedSlot);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.getStack(class_1661.OFF_HAND_SLOT);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.setStack(hand == class_1268.field_5810 ? class_1661.OFF_HAND_SLOT : inventory.selectedSlot, stack);
    }
}
