// Stand-in for Minecraft's net.minecraft.component.type.DyedColorComponent.
package net.minecraft;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Locale;
import java.util.function.Consumer;

public record class_9282(int comp_2384) implements class_9299 {
    public static final Codec<class_9282> CODEC = Codec.INT.xmap(class_9282::new, class_9282::comp_2384);
    public static final class_9139<ByteBuf, class_9282> PACKET_CODEC = class_9135.field_49675.method_56432(class_9282::new, class_9282::comp_2384);

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43469("item.color", String.format(Locale.ROOT, "#%06X", comp_2384)).method_27692(class_124.field_1080));
        } else {
            textConsumer.accept(class_2561.method_43471("item.dyed").method_27695(class_124.field_1080, class_124.field_1056));
        }
    }
}
