// Stand-in for Minecraft's net.minecraft.recipe.book.RecipeCategory; its crafting book category in recipe JSON.
package net.minecraft;

public enum class_7800 {
    field_40638("equipment");

    private final String craftingCategory;

    class_7800(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }

    public String craftingCategory() {
        return craftingCategory;
    }
}
