// Stand-in for Minecraft's net.minecraft.network.packet.PacketType.
package net.minecraft;

public record class_9145<T extends class_2596<?>>(class_2598 side, class_2960 id) {
}
