package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.items.TinctureItem;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

/**
 * Identifiers and codecs for the belt packets; both sides must register the same ids and codecs.
 */
public class ModPackets {

    public static final class_8710.class_9154<BeltUsePrimaryPayload> BELT_USE_PRIMARY_ID =
            new class_8710.class_9154<>(class_2960.method_60655(DiabolicalPotions.MOD_ID, "belt_use_primary"));
    public static final class_8710.class_9154<BeltUseSlotPayload> BELT_USE_SLOT_ID =
            new class_8710.class_9154<>(class_2960.method_60655(DiabolicalPotions.MOD_ID, "belt_use_slot"));
    public static final class_8710.class_9154<BeltCooldownPayload> BELT_COOLDOWN_ID =
            new class_8710.class_9154<>(class_2960.method_60655(DiabolicalPotions.MOD_ID, "belt_cooldown"));

    // ── Payload Types ─────────────────────────────────────────────────────────────

    public record BeltUsePrimaryPayload() implements class_8710 {
        /**
         * No fields, so the codec always decodes to a fresh empty payload.
         */
        public static final class_9139<class_2540, BeltUsePrimaryPayload> CODEC =
                class_9139.method_56431(new BeltUsePrimaryPayload());
        @Override public class_8710.class_9154<BeltUsePrimaryPayload> method_56479() { return ModPackets.BELT_USE_PRIMARY_ID; }
    }

    /** Requests use of the tincture in the given belt slot. */
    public record BeltUseSlotPayload(int slot) implements class_8710 {
        /**
         * The slot is written as a plain int; any value can arrive, and bounds depend on
         * BeltContentsComponent.get.
         */
        public static final class_9139<class_2540, BeltUseSlotPayload> CODEC =
                class_9139.method_56438(
                        (value, buf) -> buf.method_53002(value.slot()),
                        buf -> new BeltUseSlotPayload(buf.readInt())
                );
        @Override public class_8710.class_9154<BeltUseSlotPayload> method_56479() { return ModPackets.BELT_USE_SLOT_ID; }
    }

    // ── Cooldown Packet ──────────────────────────────────────────────────────────

    /** Carries a belt cooldown length in ticks. */
    public record BeltCooldownPayload(int ticks) implements class_8710 {
        /**
         * Tick count sent as an int, for example 24 ticks for the 1.2 s belt cooldown.
         */
        public static final class_9139<class_2540, BeltCooldownPayload> CODEC =
                class_9139.method_56438(
                        (value, buf) -> buf.method_53002(value.ticks()),
                        buf -> new BeltCooldownPayload(buf.readInt())
                );
        @Override public class_8710.class_9154<BeltCooldownPayload> method_56479() { return ModPackets.BELT_COOLDOWN_ID; }
    }

    // ── Server-Side Belt Use Handler ──────────────────────────────────────────────

    /**
     * Applies the tincture side effects for the selected belt slot on the server.
     * <ul>
     *   <li>Applies the correct status effects / game effects.</li>
     *   <li>Removes the used item from the belt.</li>
     *   <li>Gives the player an empty bottle.</li>
     *   <li>Sets a 1.2 s item cooldown on the belt.</li>
     *   <li>Plays a sound.</li>
     * </ul>
     */
    public static void handleBeltUse(class_3222 player, int slot) {
        // Belt still on cooldown
        if (player.method_7357().method_7904(ModItems.BELT)) return;

        // The cooldown check comes first, so spamming the key during cooldown does no lookup or
        // work.
        class_1799 beltStack = DiabolicalPotions.beltFinder.findEquippedBelt(player);
        if (beltStack.method_7960()) return;

        // A belt without the component is treated as empty instead of failing.
        BeltContentsComponent contents = beltStack.method_57825(ModDataComponents.BELT_CONTENTS, BeltContentsComponent.EMPTY);
        class_1799 target = contents.get(slot);
        if (target.method_7960()) return;

        // Dispatch to the appropriate tincture effect handler
        if (target.method_7909() instanceof TinctureItem tinctureItem) {
            // Inactive tinctures do nothing
            if (!tinctureItem.isActive(target, player.method_51469())) return;
            // Effects are applied before removing the item; an early return above leaves the belt
            // unchanged and starts no cooldown.
            tinctureItem.applyEffect(target, player);
        } else if (target.method_7909() == class_1802.field_8574) {
            // Vanilla potion fallback — apply its effects directly
            applyVanillaPotion(target, player);
        } else {
            // Unknown item type — do not consume or cooldown
            return;
        }

        // Remove the consumed tincture from the belt
        beltStack.method_57379(ModDataComponents.BELT_CONTENTS, contents.without(slot));

        // Return an empty bottle to the player, dropped when the inventory is full
        class_1799 bottle = new class_1799(class_1802.field_8469);
        if (!player.method_7270(bottle)) player.method_7328(bottle, false);

        // 1.2-second item cooldown on the belt item
        player.method_7357().method_7906(ModItems.BELT, 24);

        // Use sound with a slightly varied pitch
        player.method_37908().method_43128(null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_20613, class_3419.field_15248,
                0.8f, 1.0f + (float)(Math.random() * 0.2 - 0.1));
    }

    /** Applies all effects from a vanilla Potion item stack directly to the player. */
    private static void applyVanillaPotion(class_1799 potionStack, class_3222 player) {
        // A potion without contents gives no effects and no sound, but the caller still consumes
        // it and starts the cooldown.
        class_1844 contents = potionStack.method_57824(class_9334.field_49651);
        if (contents == null) return;
        for (class_1293 effect : contents.method_57397()) {
            // Instant effects are applied immediately; timed effects are added as status effects.
            if (effect.method_5579().comp_349().method_5561()) {
                // Instant effects such as healing act once at full strength (1.0) with the player
                // as source, attacker and target.
                effect.method_5579().comp_349().method_5564(player, player, player, effect.method_5578(), 1.0);
            } else {
                // A copy is added, so the stack's own effect instances are not shared with the
                // player.
                player.method_6092(new class_1293(effect));
            }
        }
        // This sound plays in addition to the one handleBeltUse plays afterwards.
        player.method_37908().method_43128(null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_20613, class_3419.field_15248, 0.8f, 1.0f);
    }
}
