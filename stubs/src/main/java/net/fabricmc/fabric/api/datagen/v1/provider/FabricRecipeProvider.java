// Stand-in for Fabric API's FabricRecipeProvider: runs the provider's recipe generator and writes each recipe to data/<ns>/recipe.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider extends class_2446.class_10114 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    @Override
    public void run() throws IOException {
        // Only the recipe JSON is written for each recipe; Minecraft's exporter also writes the
        // recipe's unlock advancement.
        class_8790 exporter = (id, json) -> {
            try {
                output.writeJson("data/" + id.method_12836() + "/recipe/" + id.method_12832() + ".json", json);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        method_62766(registriesFuture.join(), exporter).method_10419();
    }
}
