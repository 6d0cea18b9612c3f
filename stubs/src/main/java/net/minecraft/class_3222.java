// Stand-in for Minecraft's net.minecraft.server.network.ServerPlayerEntity: a player on the server; the packets sent to it are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<Object> sentPackets = new ArrayList<>();

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    public void method_64398(class_2561 message) {
        method_7353(message, false);
    }
}
