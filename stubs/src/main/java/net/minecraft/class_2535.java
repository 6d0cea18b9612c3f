// Stand-in for Minecraft's net.minecraft.network.ClientConnection (no connection here).
package net.minecraft;

public class class_2535 {
}
