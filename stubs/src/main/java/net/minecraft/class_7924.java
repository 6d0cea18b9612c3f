// Stand-in for Minecraft's net.minecraft.registry.RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_1865<?>>> RECIPE_SERIALIZER = class_5321.ofRegistry(class_2960.method_60655("minecraft", "recipe_serializer"));
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group"));
    public static final class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = class_5321.ofRegistry(class_2960.method_60655("minecraft", "data_component_type"));

    private class_7924() {
    }
}
