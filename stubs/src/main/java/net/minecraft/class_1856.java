// Stand-in for Minecraft's net.minecraft.recipe.Ingredient: one item.
package net.minecraft;

/**
 * Holds one item, where the game's Ingredient can match several.
 */
public record class_1856(class_1792 item) {
    public static class_1856 method_8101(class_1935 item) {
        return new class_1856(item.method_8389());
    }

    public String toJson() {
        return class_7923.field_41178.getId(item).toString();
    }
}
