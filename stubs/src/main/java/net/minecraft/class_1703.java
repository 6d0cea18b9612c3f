// Stand-in for Minecraft's net.minecraft.screen.ScreenHandler: the stack on the cursor.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public class_1799 method_34255() {
        return cursorStack;
    }
}
