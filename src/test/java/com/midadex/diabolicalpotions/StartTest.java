/*
 * Runs the mod start once and checks what it registered, in order. That covers the mod's items and
 * effects, the creative tab listing every item in the same order, the key bindings, the payloads
 * in each direction with their receivers, and the loot listener.
 */
package com.midadex.diabolicalpotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_304;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * These are the mod's items in registration order, and the creative tab must list them in this
     * same order.
     */
    private static final List<String> ITEMS = List.of(("belt healing_tincture warding_tincture guard_tincture"
            + " dousing_tincture warmth_tincture air_tincture greater_healing_tincture greater_warding_tincture"
            + " greater_guard_tincture greater_dousing_tincture greater_warmth_tincture greater_air_tincture"
            + " corrupted_healing_tincture corrupted_warding_tincture corrupted_guard_tincture"
            + " corrupted_dousing_tincture corrupted_warmth_tincture corrupted_air_tincture healing_paste"
            + " warding_paste guard_paste dousing_paste warmth_paste air_paste greater_healing_paste"
            + " greater_warding_paste greater_guard_paste greater_dousing_paste greater_warmth_paste"
            + " greater_air_paste purified_water mortar_pestle").split(" "));

    /** The start: entrypoints register items, effects, creative tab, key bindings, packets and loot listener. */
    @Test
    void startRegistersEverything() {
        TestHost.join();
        assertEquals(ITEMS, paths(class_7923.field_41178));
        assertEquals(List.of("guard", "warmth", "corrupted_max_health", "corrupted_warding_drain",
                "corrupted_guard", "frost_buildup", "fire_heal", "corrupted_warmth", "corrupted_air"),
                paths(class_7923.field_41174));
        assertEquals(ITEMS, class_7923.field_44687.get(DiabolicalPotions.ITEM_GROUP_KEY.method_29177()).getStacks()
                .stream().map(s -> class_7923.field_41178.getId(s.method_7909()).getPath()).toList());
        // There are two bindings: the belt key at code 72 and the edit key, unbound at -1.
        assertEquals(List.of(72, -1), KeyBindingHelper.registeredBindings().stream().map(class_304::getCode).toList());
        // Two payload kinds go from client to server, each with a receiver, and only the cooldown
        // payload goes back the other way.
        assertEquals(List.of(ModPackets.BELT_USE_PRIMARY_ID, ModPackets.BELT_USE_SLOT_ID),
                List.copyOf(PayloadTypeRegistry.playC2S().ids()));
        assertNotNull(ServerPlayNetworking.receiver(ModPackets.BELT_USE_PRIMARY_ID));
        assertNotNull(ServerPlayNetworking.receiver(ModPackets.BELT_USE_SLOT_ID));
        assertEquals(List.of(ModPackets.BELT_COOLDOWN_ID), List.copyOf(PayloadTypeRegistry.playS2C().ids()));
        // There is exactly one MODIFY listener, and LootTest's rates are checked against that one
        // listener.
        assertEquals(1, LootTableEvents.MODIFY.listeners().size());
    }

    private static List<String> paths(class_2378<?> registry) {
        // Keeps only ids in the mod's namespace, in registry order.
        return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(DiabolicalPotions.MOD_ID))
                .map(id -> id.getPath()).toList();
    }
}
