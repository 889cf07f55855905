/*
 * Connects the mod to Fabric at start-up. It installs the Trinkets-based belt finder and runs the
 * shared DiabolicalPotions.init. It then registers the creative item group, the network payloads
 * with their server handlers, and a loot table hook. Both belt-use requests end up in
 * ModPackets.handleBeltUse, which takes the player and a slot.
 */
package com.midadex.diabolicalpotions.fabric;

import com.midadex.diabolicalpotions.DiabolicalPotions;
import com.midadex.diabolicalpotions.ModItems;
import com.midadex.diabolicalpotions.ModPackets;
import com.midadex.diabolicalpotions.loot.ModLootTableModifiers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class DiabolicalPotionsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Assigned before init, so DiabolicalPotions.beltFinder is already set by the time init
        // runs.
        DiabolicalPotions.beltFinder = new FabricBeltFinder();
        DiabolicalPotions.init();
        registerItemGroup();
        registerPackets();
        registerLootTables();
    }

    private void registerItemGroup() {
        // Registers the group under ITEM_GROUP_KEY with a healing tincture as its icon and a
        // translatable title. The lambda passed to method_47317 adds entries in the order it calls
        // them.
        class_2378.method_39197(
                class_7923.field_44687,
                DiabolicalPotions.ITEM_GROUP_KEY,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(ModItems.HEALING_TINCTURE))
                        .method_47321(class_2561.method_43471("itemGroup.diabolical_potions.main"))
                        .method_47317((ctx, entries) -> {
                            // The order is: belt, then plain, greater and corrupted tinctures,
                            // then plain and greater pastes, then purified water and the mortar.
                            // No corrupted paste is added.
                            entries.method_45421(ModItems.BELT);
                            entries.method_45421(ModItems.HEALING_TINCTURE);
                            entries.method_45421(ModItems.WARDING_TINCTURE);
                            entries.method_45421(ModItems.GUARD_TINCTURE);
                            entries.method_45421(ModItems.DOUSING_TINCTURE);
                            entries.method_45421(ModItems.WARMTH_TINCTURE);
                            entries.method_45421(ModItems.AIR_TINCTURE);
                            entries.method_45421(ModItems.GREATER_HEALING_TINCTURE);
                            entries.method_45421(ModItems.GREATER_WARDING_TINCTURE);
                            entries.method_45421(ModItems.GREATER_GUARD_TINCTURE);
                            entries.method_45421(ModItems.GREATER_DOUSING_TINCTURE);
                            entries.method_45421(ModItems.GREATER_WARMTH_TINCTURE);
                            entries.method_45421(ModItems.GREATER_AIR_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_HEALING_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_WARDING_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_GUARD_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_DOUSING_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_WARMTH_TINCTURE);
                            entries.method_45421(ModItems.CORRUPTED_AIR_TINCTURE);
                            entries.method_45421(ModItems.HEALING_PASTE);
                            entries.method_45421(ModItems.WARDING_PASTE);
                            entries.method_45421(ModItems.GUARD_PASTE);
                            entries.method_45421(ModItems.DOUSING_PASTE);
                            entries.method_45421(ModItems.WARMTH_PASTE);
                            entries.method_45421(ModItems.AIR_PASTE);
                            entries.method_45421(ModItems.GREATER_HEALING_PASTE);
                            entries.method_45421(ModItems.GREATER_WARDING_PASTE);
                            entries.method_45421(ModItems.GREATER_GUARD_PASTE);
                            entries.method_45421(ModItems.GREATER_DOUSING_PASTE);
                            entries.method_45421(ModItems.GREATER_WARMTH_PASTE);
                            entries.method_45421(ModItems.GREATER_AIR_PASTE);
                            entries.method_45421(ModItems.PURIFIED_WATER);
                            entries.method_45421(ModItems.MORTAR_PESTLE);
                        })
                        .method_47324()
        );
    }

    private void registerPackets() {
        // Payload types are registered before their receivers.
        PayloadTypeRegistry.playC2S().register(ModPackets.BELT_USE_PRIMARY_ID, ModPackets.BeltUsePrimaryPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ModPackets.BELT_USE_SLOT_ID, ModPackets.BeltUseSlotPayload.CODEC);
        // The two use requests travel client to server. The cooldown payload is only registered
        // server to client, and no receiver for it is set up here.
        PayloadTypeRegistry.playS2C().register(ModPackets.BELT_COOLDOWN_ID, ModPackets.BeltCooldownPayload.CODEC);

        // Work is passed to ctx.server().execute rather than done inside the receiver. The primary
        // request carries no slot and always maps to slot 0.
        ServerPlayNetworking.registerGlobalReceiver(ModPackets.BELT_USE_PRIMARY_ID,
                (payload, ctx) -> ctx.server().execute(() -> ModPackets.handleBeltUse(ctx.player(), 0)));

        // The slot number is taken from the payload as sent and passed straight to handleBeltUse.
        ServerPlayNetworking.registerGlobalReceiver(ModPackets.BELT_USE_SLOT_ID,
                (payload, ctx) -> ctx.server().execute(() -> ModPackets.handleBeltUse(ctx.player(), payload.slot())));
    }

    private void registerLootTables() {
        // Forwards every loot table modification to ModLootTableModifiers.modifyTable with only
        // the key and the builder. The source and registries arguments are not passed on.
        LootTableEvents.MODIFY.register(
                (key, tableBuilder, source, registries) -> ModLootTableModifiers.modifyTable(key, tableBuilder));
    }
}
