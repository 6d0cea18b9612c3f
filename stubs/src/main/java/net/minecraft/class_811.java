// Stand-in for Minecraft's net.minecraft.item.ItemDisplayContext.
package net.minecraft;

public enum class_811 {
    NONE,
    GUI
}
