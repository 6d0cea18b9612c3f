// Stand-in for Fabric API's FabricModelProvider: runs the block state and item model generators and writes their JSON.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() throws IOException {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        // Nothing from the block state generator reaches the files written here, since it gets no
        // output sink; Fabric API writes block state files too.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(files::put));
        for (Map.Entry<String, JsonObject> file : files.entrySet()) output.writeJson(file.getKey(), file.getValue());
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
