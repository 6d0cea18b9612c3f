// Stand-in for Minecraft's net.minecraft.client.gui.screen.option.GameOptionsScreen.
package net.minecraft;

public abstract class class_4667 extends class_437 {
    protected final class_437 parent;
    protected final class_315 gameOptions;

    public class_4667(class_437 parent, class_315 gameOptions, class_2561 title) {
        super(title);
        this.parent = parent;
        this.gameOptions = gameOptions;
    }

    protected abstract void method_60325();

    @Override
    protected void method_25426() {
        // Only calls the abstract options hook in this stub; Minecraft's init also builds and
        // positions the header, body and footer.
        method_60325();
    }
}
