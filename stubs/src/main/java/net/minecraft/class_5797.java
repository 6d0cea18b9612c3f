// Stand-in for Minecraft's net.minecraft.data.server.recipe.CraftingRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;

public interface class_5797 {
    void method_10431(class_8790 exporter);

    /** The recipe JSON's type and category; a recipe with no unlock criterion is refused, as the game does. */
    static JsonObject recipeJson(String type, class_7800 category, Map<String, class_175> criteria, class_1792 output) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + class_7923.field_41178.getId(output));
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.craftingCategory());
        return json;
    }
}
