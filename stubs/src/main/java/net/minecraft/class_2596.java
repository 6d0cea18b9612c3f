// Stand-in for Minecraft's net.minecraft.network.packet.Packet.
package net.minecraft;

public interface class_2596<T extends class_2547> {
    class_9145<? extends class_2596<T>> method_65080();

    void method_65081(T listener);
}
