// Stand-in for Minecraft's net.minecraft.registry.tag.TagKey; its values are read from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<String, Set<class_2960>> LOADED = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** The ids the tag file lists; a missing file is an empty tag. */
    public Set<class_2960> values() {
        String path = "data/" + id.method_12836() + "/tags/" + registry.value().method_12832() + "/" + id.method_12832() + ".json";
        return LOADED.computeIfAbsent(path, p -> {
            Set<class_2960> values = new HashSet<>();
            try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(p)) {
                if (in == null) return values;
                // Each entry is read as a plain id in this stub; Minecraft's tag files may also
                // hold #tag references and objects with an id and a required flag, which are not
                // resolved here.
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                    values.add(class_2960.method_60654(value.getAsString()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return values;
        });
    }
}
