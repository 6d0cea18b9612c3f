// Stand-in for Minecraft's net.minecraft.network.codec.PacketCodecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public final class class_9135 {
    public static final class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    public static final class_9139<ByteBuf, Integer> field_49675 = class_9139.of(ByteBuf::writeInt, ByteBuf::readInt);
    /**
     * Has no length limit in this stub; Minecraft's string codec rejects strings longer than its
     * maximum.
     */
    public static final class_9139<ByteBuf, String> field_48554 = class_9139.of((buf, string) -> {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        class_2540.writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }, buf -> {
        byte[] bytes = new byte[class_2540.readVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    });

    private class_9135() {
    }
}
