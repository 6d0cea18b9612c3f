// Stand-in for Minecraft's net.minecraft.block.BlockState: a block and its fluid level (the only property the mod touches).
package net.minecraft;

public record class_2680(class_2960 block, int level) {
}
