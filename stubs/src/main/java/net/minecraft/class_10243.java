// Stand-in for Minecraft's net.minecraft.data.server.recipe.TransmuteRecipeJsonBuilder: writes a crafting_transmute recipe.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_10243 implements class_5797 {
    private final class_7800 category;
    private final class_1856 input;
    private final class_1856 material;
    private final class_1792 result;
    private String group;
    public final Map<String, class_175> criteria = new LinkedHashMap<>();

    private class_10243(class_7800 category, class_1856 input, class_1856 material, class_1792 result) {
        this.category = category;
        this.input = input;
        this.material = material;
        this.result = result;
    }

    public static class_10243 method_64380(class_7800 category, class_1856 input, class_1856 material, class_1792 result) {
        return new class_10243(category, input, material, result);
    }

    public class_10243 method_64381(String group) {
        this.group = group;
        return this;
    }

    public class_10243 method_64382(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public void method_10431(class_8790 exporter) {
        // Writes the JSON with no check that a criterion was added, while Minecraft's builder
        // throws IllegalStateException when there is none and also builds the unlock advancement.
        JsonObject json = class_5797.recipeJson("minecraft:crafting_transmute", category, criteria, result);
        if (group != null) json.addProperty("group", group);
        json.addProperty("input", input.toJson());
        json.addProperty("material", material.toJson());
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", class_7923.field_41178.getId(result).toString());
        json.add("result", resultJson);
        exporter.accept(class_7923.field_41178.getId(result), json);
    }
}
