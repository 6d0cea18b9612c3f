// Stand-in for Minecraft's net.minecraft.client.MinecraftClient: the client's player, world, current screen, options and game renderer.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final class_638 world = new class_638();
    public class_746 field_1724;
    public class_437 field_1755;
    public int windowWidth = 854;
    public int windowHeight = 480;

    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    /** Shows the screen, initialising it to the window size as the game does. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, windowWidth, windowHeight);
    }
}
