// Stand-in for Minecraft's net.minecraft.advancement.AdvancementCriterion: the unlock condition of a recipe.
package net.minecraft;

public record class_175(String trigger, class_1792 item) {
}
