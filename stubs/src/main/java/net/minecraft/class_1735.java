// Stand-in for Minecraft's net.minecraft.screen.slot.Slot.
package net.minecraft;

public class class_1735 {
    public final int index;

    public class_1735(int index) {
        this.index = index;
    }
}
