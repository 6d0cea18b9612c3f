// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: one field and a constructor make a record codec.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        return built.field;
    }

    public static final class Instance<O> {
        /**
         * Accepts exactly one field, while DataFixerUpper's group has overloads for several
         * fields.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
            MapCodec<O> codec = new MapCodec<>() {
                public void encode(O value, JsonObject into) { f1.field.encode(f1.getter.apply(value), into); }
                public O decode(JsonObject from) { return constructor.apply(f1.field.decode(from)); }
            };
            return new RecordCodecBuilder<>(codec, Function.identity());
        }
    }
}
