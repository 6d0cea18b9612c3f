// Stand-in for Minecraft's net.minecraft.network.PacketByteBuf: a growing heap buffer with var-int helpers.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

/**
 * The game's buffer wraps another ByteBuf passed to it; this stub is itself a heap buffer starting
 * at 256 bytes.
 */
public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }

    public class_2540 method_10804(int value) {
        writeVarInt(this, value);
        return this;
    }

    public int method_10816() {
        return readVarInt(this);
    }

    static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
