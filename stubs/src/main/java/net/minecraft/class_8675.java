// Stand-in for Minecraft's net.minecraft.client.network.ClientConnectionState.
package net.minecraft;

public class class_8675 {
}
