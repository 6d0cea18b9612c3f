// Stand-in for Minecraft's net.minecraft.item.Items: the vanilla items the mod's recipes use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8153 = register("feather");
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8794 = register("ink_sac");

    private class_1802() {
    }

    private static class_1792 register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        // Empty settings, so none of the game's default components.
        return class_2378.method_10230(class_7923.field_41178, identifier,
                new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, identifier))));
    }
}
