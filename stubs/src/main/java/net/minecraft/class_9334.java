// Stand-in for Minecraft's net.minecraft.component.DataComponentTypes: the game's components that the mod reads and writes.
package net.minecraft;

public final class class_9334 {
    /**
     * Only three of the game's component types are registered in this stub.
     */
    public static final class_9331<class_9302> field_49606 = register("written_book_content",
            class_9331.<class_9302>method_57873().method_57881(class_9302.CODEC).method_57882(class_9302.PACKET_CODEC).method_57880());
    public static final class_9331<class_2561> field_49631 = register("custom_name",
            class_9331.<class_2561>method_57873().method_57881(class_8824.field_46597).method_57882(class_8824.field_49668).method_57880());
    public static final class_9331<class_9282> field_49644 = register("dyed_color",
            class_9331.<class_9282>method_57873().method_57881(class_9282.CODEC).method_57882(class_9282.PACKET_CODEC).method_57880());

    private class_9334() {
    }

    private static <T> class_9331<T> register(String id, class_9331<T> type) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", id), type);
    }
}
