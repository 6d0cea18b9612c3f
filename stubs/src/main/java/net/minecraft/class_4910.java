// Stand-in for Minecraft's net.minecraft.client.data.BlockStateModelGenerator (the mod generates no block states).
package net.minecraft;

public class class_4910 {
}
