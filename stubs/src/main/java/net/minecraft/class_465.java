// Stand-in for Minecraft's net.minecraft.client.gui.screen.ingame.HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T handler;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, whose handler sends the slot click through the
     * interaction manager.
     */
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
    }
}
