// Stand-in for Minecraft's net.minecraft.text.TextCodecs: text to JSON (and to bytes as JSON text).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

public final class class_8824 {
    public static final Codec<class_2561> field_46597 = new Codec<>() {
        public JsonElement encode(class_2561 value) { return write(value.method_27661()); }
        public class_2561 decode(JsonElement json) { return read(json.getAsJsonObject()); }
    };
    /**
     * Sends text as a length-prefixed JSON string in this stub; Minecraft's packet codec sends
     * text as NBT.
     */
    public static final class_9139<ByteBuf, class_2561> field_49668 = class_9135.field_48554.method_56432(
            json -> field_46597.decode(JsonParser.parseString(json)), text -> field_46597.encode(text).toString());

    private class_8824() {
    }

    private static JsonObject write(class_5250 text) {
        JsonObject json = new JsonObject();
        if (text.key() == null) {
            json.addProperty("text", text.literal());
        } else {
            json.addProperty("translate", text.key());
            JsonArray with = new JsonArray();
            for (Object arg : text.args()) {
                with.add(arg instanceof class_2561 argText ? write(argText.method_27661()) : arg instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(String.valueOf(arg)));
            }
            if (!with.isEmpty()) json.add("with", with);
        }
        // Writes the colour as an integer in this stub; Minecraft writes a colour name or a
        // #RRGGBB string.
        if (text.color() != null) json.addProperty("color", text.color());
        // Puts formattings in one array of names in this stub; Minecraft's text JSON uses a
        // boolean key for each style, such as bold.
        if (!text.formattings().isEmpty()) {
            JsonArray formats = new JsonArray();
            text.formattings().forEach(f -> formats.add(f.name()));
            json.add("formats", formats);
        }
        if (!text.siblings().isEmpty()) {
            JsonArray extra = new JsonArray();
            text.siblings().forEach(sibling -> extra.add(write(sibling.method_27661())));
            json.add("extra", extra);
        }
        return json;
    }

    private static class_5250 read(JsonObject json) {
        class_5250 text;
        if (json.has("translate")) {
            JsonArray with = json.has("with") ? json.getAsJsonArray("with") : new JsonArray();
            Object[] args = new Object[with.size()];
            for (int i = 0; i < args.length; i++) {
                JsonElement arg = with.get(i);
                args[i] = arg.isJsonObject() ? read(arg.getAsJsonObject()) : arg.getAsJsonPrimitive().isNumber() ? (Object) arg.getAsInt() : arg.getAsString();
            }
            text = class_2561.method_43469(json.get("translate").getAsString(), args);
        } else {
            text = class_2561.method_43470(json.get("text").getAsString());
        }
        if (json.has("color")) text.method_54663(json.get("color").getAsInt());
        if (json.has("formats")) json.getAsJsonArray("formats").forEach(f -> text.method_27692(class_124.valueOf(f.getAsString())));
        if (json.has("extra")) json.getAsJsonArray("extra").forEach(e -> text.method_10852(read(e.getAsJsonObject())));
        return text;
    }
}
