// Stand-in for Fabric API's FabricTagProvider: collects tag entries in configure and writes data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, Set<class_2960>> tags = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 wrapperLookup);

    protected TagBuilder<T> valueLookupBuilder(class_6862<T> tag) {
        return new TagBuilder<>(registry, tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()));
    }

    @Override
    public void run() throws IOException {
        configure(registriesFuture.join());
        for (Map.Entry<class_6862<T>, Set<class_2960>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(id -> values.add(id.toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            class_2960 id = tag.getKey().id();
            output.writeJson("data/" + id.method_12836() + "/tags/" + registryKey.value().method_12832() + "/" + id.method_12832() + ".json", json);
        }
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryKey.value();
    }

    public static final class TagBuilder<T> {
        private final class_2378<T> registry;
        private final Set<class_2960> values;

        TagBuilder(class_2378<T> registry, Set<class_2960> values) {
            this.registry = registry;
            this.values = values;
        }

        @SafeVarargs
        public final TagBuilder<T> add(T... entries) {
            // Only single registry entries can be added, by id; the Fabric API tag builder also
            // accepts other tags and optional entries.
            for (T entry : entries) values.add(registry.getId(entry));
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41197, class_7923.field_41178, registriesFuture);
        }
    }
}
