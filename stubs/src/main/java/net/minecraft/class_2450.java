// Stand-in for Minecraft's net.minecraft.data.server.recipe.ShapelessRecipeJsonBuilder: writes a crafting_shapeless recipe.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final List<class_1792> inputs = new ArrayList<>();
    public final Map<String, class_175> criteria = new LinkedHashMap<>();

    private class_2450(class_7800 category, class_1792 output) {
        this.category = category;
        this.output = output;
    }

    /**
     * The registry lookup goes unused in this stub; the game's builder keeps it for resolving item
     * tag ingredients.
     */
    public static class_2450 method_62770(class_7871<class_1792> registryLookup, class_7800 category, class_1935 output) {
        return new class_2450(category, output.method_8389());
    }

    public class_2450 method_10454(class_1935 item) {
        inputs.add(item.method_8389());
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public void method_10431(class_8790 exporter) {
        JsonObject json = class_5797.recipeJson("minecraft:crafting_shapeless", category, criteria, output);
        JsonArray ingredients = new JsonArray();
        inputs.forEach(item -> ingredients.add(class_1856.method_8101(item).toJson()));
        json.add("ingredients", ingredients);
        JsonObject result = new JsonObject();
        result.addProperty("count", 1);
        result.addProperty("id", class_7923.field_41178.getId(output).toString());
        json.add("result", result);
        exporter.accept(class_7923.field_41178.getId(output), json);
    }
}
