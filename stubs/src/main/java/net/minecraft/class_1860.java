// Stand-in for Minecraft's net.minecraft.recipe.Recipe.
package net.minecraft;

/**
 * Lacks the game's recipe type, recipe book and placement methods.
 */
public interface class_1860<T extends class_9695> {
    boolean method_8115(T input, class_1937 world);

    class_1799 method_8116(T input, class_7225.class_7874 registries);

    class_1865<? extends class_1860<T>> method_8119();
}
