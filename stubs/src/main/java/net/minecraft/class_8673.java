// Stand-in for Minecraft's net.minecraft.client.network.ClientCommonNetworkHandler.
package net.minecraft;

public abstract class class_8673 {
    protected final class_310 client;

    /**
     * Drops the connection and state arguments, which Minecraft's handler keeps.
     */
    protected class_8673(class_310 client, class_2535 connection, class_8675 connectionState) {
        this.client = client;
    }
}
