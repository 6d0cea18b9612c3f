// Stand-in for Minecraft's net.minecraft.registry.entry.RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    T value();

    /** RegistryEntry.Reference. */
    record class_6883<T>(T value) implements class_6880<T> {
    }
}
