// Stand-in for Minecraft's net.minecraft.recipe.book.CraftingRecipeCategory.
package net.minecraft;

public enum class_7710 {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
