// Stand-in for Minecraft's net.minecraft.data.server.recipe.RecipeExporter: takes each generated recipe by id.
package net.minecraft;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface class_8790 {
    void accept(class_2960 id, JsonObject recipe);
}
