// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.PrimitiveCodec: a codec of one JSON primitive.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public interface PrimitiveCodec<A> extends Codec<A> {
    /**
     * Maps straight to and from Gson elements, unlike DataFixerUpper's PrimitiveCodec, which reads
     * and writes through DynamicOps.
     */
    static <A> PrimitiveCodec<A> of(Function<A, JsonElement> write, Function<JsonElement, A> read) {
        return new PrimitiveCodec<>() {
            public JsonElement encode(A value) { return write.apply(value); }
            public A decode(JsonElement json) { return read.apply(json); }
        };
    }
}
