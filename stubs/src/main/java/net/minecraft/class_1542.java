// Stand-in for Minecraft's net.minecraft.entity.ItemEntity: a dropped stack; destroying it runs the item's hook, then discards it.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, "item");
        this.stack = stack;
        setPosition(x, y, z);
    }

    public class_1799 method_6983() {
        return stack;
    }

    /** What the game does when the entity is destroyed (burnt, blown up, in the void). */
    public void destroy() {
        stack.getItem().method_33261(this);
        method_31472();
    }
}
