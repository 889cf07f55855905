// Stand-in for Fabric API's ServerPlayNetworking: the server-side receiver for each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    // Returns false when the id already has a receiver (the old one is kept).
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id,
            PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    // host: the receiver registered for an id, or null
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> PlayPayloadHandler<T> receiver(class_8710.class_9154<T> id) {
        return (PlayPayloadHandler<T>) RECEIVERS.get(id);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    // The player who sent the payload and the server it arrived on.
    public record Context(class_3222 player, MinecraftServer server) {
    }
}
