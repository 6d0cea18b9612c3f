// Stand-in for Minecraft's net.minecraft.registry.tag.ItemTags: the game's item tag keys the mod names.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_48803 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", "dyeable"));
}
