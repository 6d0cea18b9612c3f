// Stand-in for Minecraft's net.minecraft.text.RawFilteredPair: a raw value and its optional filtered form.
package net.minecraft;

import java.util.Optional;

public record class_9262<T>(T raw, Optional<T> filtered) {
    public T method_57140(boolean shouldFilter) {
        return shouldFilter ? filtered.orElse(raw) : raw;
    }
}
