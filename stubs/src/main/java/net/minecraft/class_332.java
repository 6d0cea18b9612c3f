// Stand-in for Minecraft's net.minecraft.client.gui.DrawContext: records the text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record DrawnText(class_2561 text, int centerX, int y, int color) {
    }

    public final List<DrawnText> drawnTexts = new ArrayList<>();

    /**
     * Nothing is drawn, unlike the game; the call is only recorded.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawnTexts.add(new DrawnText(text, centerX, y, color));
    }
}
