// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: encodes to and decodes from Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.codecs.PrimitiveCodec;

import java.util.function.Function;

public interface Codec<A> {
    JsonElement encode(A value);

    A decode(JsonElement json);

    /**
     * Decoding the wrong JSON kind throws here, whereas DataFixerUpper codecs return an error
     * result instead of throwing.
     */
    PrimitiveCodec<Boolean> BOOL = PrimitiveCodec.of(JsonPrimitive::new, JsonElement::getAsBoolean);
    PrimitiveCodec<Integer> INT = PrimitiveCodec.of(JsonPrimitive::new, JsonElement::getAsInt);
    PrimitiveCodec<String> STRING = PrimitiveCodec.of(JsonPrimitive::new, JsonElement::getAsString);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public JsonElement encode(S value) { return self.encode(from.apply(value)); }
            public S decode(JsonElement json) { return to.apply(self.decode(json)); }
        };
    }

    /** A field of a JSON object; a missing field decodes to the default, and the default is not written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) {
                if (!value.equals(defaultValue)) into.add(name, self.encode(value));
            }
            public A decode(JsonObject from) {
                return from.has(name) ? self.decode(from.get(name)) : defaultValue;
            }
        };
    }
}
