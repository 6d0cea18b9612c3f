// Stand-in for Minecraft's net.minecraft.util.dynamic.Codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public final class class_5699 {
    public static final Codec<Integer> field_54067 = Codec.INT;

    private class_5699() {
    }

    /** Codecs.IdMapper: a two-way map of ids and values. */
    public static final class class_10388<I, V> {
        /**
         * Keeps one direction only in this stub, so a value cannot be mapped back to its id,
         * unlike Minecraft's mapper, which holds a bidirectional map.
         */
        private final Map<I, V> byId = new HashMap<>();

        public class_10388<I, V> method_65325(I id, V value) {
            if (byId.containsKey(id)) throw new IllegalArgumentException("Duplicate id " + id);
            byId.put(id, value);
            return this;
        }

        public V get(I id) {
            return byId.get(id);
        }
    }
}
