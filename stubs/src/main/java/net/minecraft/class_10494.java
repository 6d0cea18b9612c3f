// Stand-in for Minecraft's net.minecraft.client.render.item.property.select.SelectProperty: a value of a stack that picks an item model.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import org.jetbrains.annotations.Nullable;

public interface class_10494<T> {
    class_10495<? extends class_10494<T>, T> method_65674();

    @Nullable
    T method_65676(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 user, int seed, class_811 displayContext);

    /** SelectProperty.Type: the property's codec and its value codec. */
    record class_10495<P extends class_10494<T>, T>(MapCodec<P> switchCodec, Codec<T> valueCodec) {
        public static <P extends class_10494<T>, T> class_10495<P, T> method_65686(MapCodec<P> propertyCodec, Codec<T> valueCodec) {
            return new class_10495<>(propertyCodec, valueCodec);
        }
    }
}
