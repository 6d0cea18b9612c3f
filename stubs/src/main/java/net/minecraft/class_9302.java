// Stand-in for Minecraft's net.minecraft.component.type.WrittenBookContentComponent: a book's generation and pages.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public record class_9302(int generation, List<class_9262<class_2561>> comp_2422) implements class_9299 {
    public static final class_9302 field_49829 = new class_9302(0, List.of());

    public static final Codec<class_9302> CODEC = new Codec<>() {
        public JsonElement encode(class_9302 value) {
            JsonObject json = new JsonObject();
            json.addProperty("generation", value.generation);
            JsonArray pages = new JsonArray();
            value.comp_2422.forEach(page -> pages.add(class_8824.field_46597.encode(page.raw())));
            json.add("pages", pages);
            return json;
        }

        public class_9302 decode(JsonElement json) {
            List<class_9262<class_2561>> pages = new ArrayList<>();
            json.getAsJsonObject().getAsJsonArray("pages").forEach(page -> pages.add(new class_9262<>(class_8824.field_46597.decode(page), Optional.empty())));
            return new class_9302(json.getAsJsonObject().get("generation").getAsInt(), pages);
        }
    };
    /**
     * Pages are written as raw text only and decoded with an empty filtered text, so filtered page
     * text is lost here; the game's codec keeps both.
     */
    public static final class_9139<io.netty.buffer.ByteBuf, class_9302> PACKET_CODEC = class_9135.field_48554.method_56432(
            json -> CODEC.decode(com.google.gson.JsonParser.parseString(json)), book -> CODEC.encode(book).toString());

    /** The copy of a copy: one generation further. */
    public class_9302 method_57519() {
        return new class_9302(generation + 1, comp_2422);
    }

    public class_9302 method_58188(List<class_9262<class_2561>> pages) {
        return new class_9302(generation, List.copyOf(pages));
    }

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // The game's book tooltip also shows the author line before the generation; this stub adds
        // only the generation line.
        textConsumer.accept(class_2561.method_43471("book.generation." + generation).method_27692(class_124.field_1080));
    }
}
