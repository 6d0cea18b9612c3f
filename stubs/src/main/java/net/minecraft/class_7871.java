// Stand-in for Minecraft's net.minecraft.registry.RegistryEntryLookup.
package net.minecraft;

public interface class_7871<T> {
}
