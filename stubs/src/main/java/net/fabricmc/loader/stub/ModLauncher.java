// Loader stand-in (own code, not Fabric's): reads fabric.mod.json and calls the mod's entrypoints as Fabric does; with -Dfabric-api.datagen it runs data generation.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_7225;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModLauncher {
    private static final Logger LOGGER = LoggerFactory.getLogger("loader");
    private static boolean mainStarted;
    private static boolean clientStarted;

    private ModLauncher() {
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("fabric-api.datagen") != null) {
            List<String> providers = runDatagen(Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")));
            LOGGER.info("Data generation ran {}", providers);
        } else {
            start();
        }
        checkMixins();
    }

    /** Every "main" entrypoint, then every "client" one, once per JVM. */
    public static synchronized void start() {
        startMain();
        if (clientStarted) return;
        clientStarted = true;
        LOGGER.info("Starting the client entrypoints");
        for (ClientModInitializer initializer : entrypoints("client", ClientModInitializer.class)) initializer.onInitializeClient();
        checkMixins();
    }

    /** The "main" entrypoints (items must be registered), then the "fabric-datagen" ones, whose providers write under the folder. */
    public static List<String> runDatagen(Path outputFolder) throws Exception {
        startMain();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputFolder), CompletableFuture.completedFuture(new class_7225.class_7874()));
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) entrypoint.onInitializeDataGenerator(generator);
        return generator.run();
    }

    private static synchronized void startMain() {
        if (mainStarted) return;
        mainStarted = true;
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) initializer.onInitialize();
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> instances = new ArrayList<>();
        for (JsonElement entry : MixinAgent.metadata().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                // Only the public no-argument constructor is used, so the "Class::member"
                // references and the adapter field that Fabric Loader's entrypoint format allows
                // are not handled here.
                instances.add(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create entrypoint " + className, e);
            }
        }
        return instances;
    }

    /** A mixin that failed to apply fails the run, loudly. */
    public static void checkMixins() {
        if (!MixinAgent.FAILURES.isEmpty()) throw new IllegalStateException("Mixins failed to apply to " + MixinAgent.FAILURES);
    }
}
