// Stand-in for Minecraft's net.minecraft.component.ComponentType: a component's codec for saving and packet codec for syncing.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;
    private final class_9139<? super class_9129, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public Codec<T> codec() {
        return codec;
    }

    public class_9139<? super class_9129, T> packetCodec() {
        return packetCodec;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_49658.getId(this));
    }

    public static final class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        /** Takes its type from the codec, so the chain needs no type witness. */
        @SuppressWarnings("unchecked")
        public <S> class_9332<S> method_57881(Codec<S> codec) {
            class_9332<S> self = (class_9332<S>) this;
            self.codec = codec;
            return self;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            // The game's builder derives a packet codec from the codec when none was set; this
            // stub leaves it null.
            return new class_9331<>(codec, packetCodec);
        }
    }
}
