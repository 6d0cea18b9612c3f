// Stand-in for Minecraft's net.minecraft.client.font.TextRenderer.
package net.minecraft;

public class class_327 {
}
