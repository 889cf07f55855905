/*
 * Sets up the client side: two key bindings, a HUD render callback and an end-of-tick handler.
 * Each tick, DiabolicalPotionsClient.onClientTick receives two senders. One sends a primary-use
 * payload with no slot, and the other sends a payload with a given slot. This lets the shared
 * client code send either request without calling Fabric's networking API itself.
 */
package com.midadex.diabolicalpotions.fabric;

import com.midadex.diabolicalpotions.ModPackets;
import com.midadex.diabolicalpotions.client.BeltHudRenderer;
import com.midadex.diabolicalpotions.client.DiabolicalPotionsClient;
import com.midadex.diabolicalpotions.client.KeyBindings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Client keybinds, HUD rendering and per-tick handling.
 */
public class DiabolicalPotionsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(KeyBindings.BELT_USE);
        KeyBindingHelper.registerKeyBinding(KeyBindings.EDIT_BELT_HUD);

        HudRenderCallback.EVENT.register(BeltHudRenderer::render);

        // Registered on END_CLIENT_TICK, so the handler runs once at the end of every client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client ->
                DiabolicalPotionsClient.onClientTick(client,
                        () -> ClientPlayNetworking.send(new ModPackets.BeltUsePrimaryPayload()),
                        slot -> ClientPlayNetworking.send(new ModPackets.BeltUseSlotPayload(slot)))
        );
    }
}
