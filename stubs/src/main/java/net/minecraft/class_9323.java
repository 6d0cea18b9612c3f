// Stand-in for Minecraft's net.minecraft.component.ComponentMap: component values by type, in insertion order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The game's ComponentMap cannot be changed in place; this stub's map can, and setting a null
 * value removes the entry.
 */
public final class class_9323 implements class_9473 {
    private final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T set(class_9331<? super T> type, T value) {
        return value == null ? (T) values.remove(type) : (T) values.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(class_9331<? extends T> type) {
        return (T) values.remove(type);
    }

    public void setAll(class_9323 other) {
        values.putAll(other.values);
    }

    public void clear() {
        values.clear();
    }

    public Map<class_9331<?>, Object> asMap() {
        return java.util.Collections.unmodifiableMap(values);
    }

    public class_9323 copy() {
        class_9323 copy = new class_9323();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
