// Stand-in for Minecraft's net.minecraft.registry.RegistryWrapper: a lookup of the registries.
package net.minecraft;

public interface class_7225<T> extends class_7871<T> {
    /** RegistryWrapper.WrapperLookup. */
    class class_7874 {
        @SuppressWarnings("unchecked")
        public <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
            // Only these four registries are found in this stub; Minecraft's lookup serves every
            // registry it was built with.
            for (class_2378<?> registry : new class_2378<?>[]{class_7923.field_41178, class_7923.field_41189, class_7923.field_44687, class_7923.field_49658}) {
                if (registry.getKey().equals(registryRef)) return new class_7226<>((class_2378<T>) registry);
            }
            throw new IllegalStateException("Missing registry: " + registryRef.value());
        }
    }

    /** RegistryWrapper.Impl. */
    record class_7226<T>(class_2378<T> registry) implements class_7225<T> {
    }
}
