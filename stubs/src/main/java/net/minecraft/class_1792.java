// Stand-in for Minecraft's net.minecraft.item.Item: default components and max count from its settings; use, name, inventory tick and item entity hooks.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    private final class_9323 components;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.components = settings.components.copy();
        this.translationKey = settings.registryKey == null ? "item.unregistered"
                : "item." + settings.registryKey.value().method_12836() + "." + settings.registryKey.value().method_12832();
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(translationKey);
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
    }

    public void method_33261(class_1542 entity) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_9323 getComponents() {
        return components;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    public static class class_1793 {
        private final class_9323 components = new class_9323();
        private int maxCount = 64;
        private class_5321<class_1792> registryKey;

        /**
         * The count is kept but never becomes a component here, where the game's settings set the
         * max stack size component from it.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.set(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }

    /** Item.TooltipContext: what a tooltip is built in (nothing of it is read here). */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
