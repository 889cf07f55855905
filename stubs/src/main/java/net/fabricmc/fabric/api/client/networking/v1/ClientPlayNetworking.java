// Stand-in for Fabric API's ClientPlayNetworking: sends a payload, in one process, through its codec to the server receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Handles payloads within one process: each is encoded and decoded through its codec and then
 * handed straight to the server receiver, whereas Fabric API sends it over the connection.
 */
public final class ClientPlayNetworking {
    private static final MinecraftServer SERVER = new MinecraftServer();

    private ClientPlayNetworking() {
    }

    public static void send(class_8710 payload) {
        deliver(payload.method_56479(), payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void deliver(class_8710.class_9154<T> id, class_8710 payload) {
        class_3222 player = class_310.method_1551().field_1724;
        if (player == null) {
            throw new IllegalStateException("Cannot send packets when not in game");
        }
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().codec(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type not registered for client to server: " + id);
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, (T) payload);
        T decoded = codec.decode(buf);
        ServerPlayNetworking.PlayPayloadHandler<T> receiver = ServerPlayNetworking.receiver(id);
        if (receiver != null) {
            receiver.receive(decoded, new ServerPlayNetworking.Context(player, SERVER));
        }
    }
}
