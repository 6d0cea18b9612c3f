// Stand-in for Minecraft's net.minecraft.network.listener.TickablePacketListener.
package net.minecraft;

public interface class_7633 extends class_2547 {
}
