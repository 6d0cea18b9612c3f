// Stand-in for Fabric API's ClientPlayNetworking: global receivers by payload id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static boolean hasReceiver(class_8710.class_9154<?> id) {
        return RECEIVERS.containsKey(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        // The handler runs at once on the calling thread, while Fabric API runs play payload
        // handlers on the client thread.
        if (handler != null) handler.receive(payload, new Context() {
            public class_310 client() { return class_310.method_1551(); }
            public class_746 player() { return class_310.method_1551().field_1724; }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
