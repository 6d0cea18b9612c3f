// Stand-in for Minecraft's net.minecraft.network.listener.PacketListener.
package net.minecraft;

public interface class_2547 {
}
