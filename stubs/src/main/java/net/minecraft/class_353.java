// Stand-in for Minecraft's net.minecraft.client.gui.widget.OptionListWidget: a list of widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_353 implements class_364, class_4068 {
    public final List<class_339> widgets = new ArrayList<>();
    public final int width;

    /**
     * The client and options screen are ignored in this stub.
     */
    public class_353(class_310 client, int width, class_4667 optionsScreen) {
        this.width = width;
    }

    /**
     * Widgets go into one flat list, where the game lays them out two to a row.
     */
    public void method_58227(List<class_339> widgets) {
        this.widgets.addAll(widgets);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) widget.method_25394(context, mouseX, mouseY, delta);
    }
}
