// Stand-in for Minecraft's net.minecraft.client.gui.Element.
package net.minecraft;

public interface class_364 {
}
