// Stand-in for Minecraft's net.minecraft.network.listener.ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 extends class_2547 {
    void method_11099(class_5900 packet);
}
