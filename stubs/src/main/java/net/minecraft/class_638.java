// Stand-in for Minecraft's net.minecraft.client.world.ClientWorld: the client's world with its own scoreboard.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_269 scoreboard = new class_269();

    public class_638() {
        super(true);
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }
}
