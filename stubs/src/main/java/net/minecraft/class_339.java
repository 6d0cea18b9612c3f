// Stand-in for Minecraft's net.minecraft.client.gui.widget.ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    private final class_2561 message;
    public final int x, y, width, height;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    /**
     * Draws nothing, where the game's widget renders itself.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
