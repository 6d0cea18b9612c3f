// Stand-in for Minecraft's net.minecraft.client.data.ItemModelGenerator: writes item definitions and item models.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<String, JsonObject> output;

    public class_4915(BiConsumer<String, JsonObject> output) {
        this.output = output;
    }

    /** A two-layer model (the item, then its overlay) whose first layer is tinted by the dye, default -6265536. */
    public void method_65457(class_1792 item) {
        // The game's method takes the default tint as an argument; this stub always writes
        // -6265536.
        class_2960 id = class_7923.field_41178.getId(item);
        String model = id.method_12836() + ":item/" + id.method_12832();
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", model);
        textures.addProperty("layer1", model + "_overlay");
        JsonObject modelJson = new JsonObject();
        modelJson.addProperty("parent", "minecraft:item/generated");
        modelJson.add("textures", textures);
        output.accept("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json", modelJson);

        JsonObject tint = new JsonObject();
        tint.addProperty("type", "minecraft:dye");
        tint.addProperty("default", -6265536);
        JsonArray tints = new JsonArray();
        tints.add(tint);
        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("type", "minecraft:model");
        itemModel.addProperty("model", model);
        itemModel.add("tints", tints);
        JsonObject definition = new JsonObject();
        definition.add("model", itemModel);
        output.accept("assets/" + id.method_12836() + "/items/" + id.method_12832() + ".json", definition);
    }
}
