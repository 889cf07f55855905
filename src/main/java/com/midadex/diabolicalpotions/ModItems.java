/*
 * Registers every item the mod adds in the item registry under the mod's namespace. These are the
 * belt, six kinds of tincture in base, greater and corrupted tiers, base and greater pastes for
 * the same six kinds, purified water, and the mortar and pestle. Each field is built by register
 * as the class loads, top to bottom, so initialize only forces loading and logs. Stack limits come
 * from each item's settings: 1 for the belt and the mortar, 4 for tinctures and pastes, 16 for
 * purified water. ITEM_GROUP_KEY repeats the key held in DiabolicalPotions so it can be reached
 * from here too.
 */
package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.items.AirTinctureItem;
import com.midadex.diabolicalpotions.items.BeltItem;
import com.midadex.diabolicalpotions.items.CorruptedAirTinctureItem;
import com.midadex.diabolicalpotions.items.CorruptedDousingTinctureItem;
import com.midadex.diabolicalpotions.items.CorruptedGuardTinctureItem;
import com.midadex.diabolicalpotions.items.CorruptedHealingTinctureItem;
import com.midadex.diabolicalpotions.items.CorruptedWardingTinctureItem;
import com.midadex.diabolicalpotions.items.CorruptedWarmthTinctureItem;
import com.midadex.diabolicalpotions.items.DousingTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterAirTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterDousingTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterGuardTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterHealingTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterWardingTinctureItem;
import com.midadex.diabolicalpotions.items.GreaterWarmthTinctureItem;
import com.midadex.diabolicalpotions.items.GuardTinctureItem;
import com.midadex.diabolicalpotions.items.HealingTinctureItem;
import com.midadex.diabolicalpotions.items.MortarPestleItem;
import com.midadex.diabolicalpotions.items.WardingTinctureItem;
import com.midadex.diabolicalpotions.items.WarmthTinctureItem;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Tincture, belt and mortar fields are typed with their concrete item classes. That lets callers
 * use subclass methods without casting, and it works because register returns the same generic
 * type it is given.
 */
public class ModItems {

    // ── Belt ────────────────────────────────────────────────────────────────────
    public static final BeltItem BELT = register(
            "belt",
            new BeltItem(new class_1792.class_1793().method_7889(1))
    );

    // ── Base Tinctures ──────────────────────────────────────────────────────────
    public static final HealingTinctureItem HEALING_TINCTURE = register(
            "healing_tincture",
            new HealingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Base tinctures each get their own item subclass. The paste items further down use the plain
     * item class and have no custom behaviour of their own.
     */
    public static final WardingTinctureItem WARDING_TINCTURE = register(
            "warding_tincture",
            new WardingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final GuardTinctureItem GUARD_TINCTURE = register(
            "guard_tincture",
            new GuardTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Dousing, warmth and air tinctures follow the same pattern. Which effect each one applies is
     * decided inside its own item class, not by anything in this registration.
     */
    public static final DousingTinctureItem DOUSING_TINCTURE = register(
            "dousing_tincture",
            new DousingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final WarmthTinctureItem WARMTH_TINCTURE = register(
            "warmth_tincture",
            new WarmthTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final AirTinctureItem AIR_TINCTURE = register(
            "air_tincture",
            new AirTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    // ── Greater Tinctures ───────────────────────────────────────────────────────
    public static final GreaterHealingTinctureItem GREATER_HEALING_TINCTURE = register(
            "greater_healing_tincture",
            new GreaterHealingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Greater tinctures mirror the six base kinds with separate subclasses and separate ids. The
     * stack limit of 4 is the same.
     */
    public static final GreaterWardingTinctureItem GREATER_WARDING_TINCTURE = register(
            "greater_warding_tincture",
            new GreaterWardingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final GreaterGuardTinctureItem GREATER_GUARD_TINCTURE = register(
            "greater_guard_tincture",
            new GreaterGuardTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final GreaterDousingTinctureItem GREATER_DOUSING_TINCTURE = register(
            "greater_dousing_tincture",
            new GreaterDousingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final GreaterWarmthTinctureItem GREATER_WARMTH_TINCTURE = register(
            "greater_warmth_tincture",
            new GreaterWarmthTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final GreaterAirTinctureItem GREATER_AIR_TINCTURE = register(
            "greater_air_tincture",
            new GreaterAirTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    // ── Corrupted Tinctures ─────────────────────────────────────────────────────
    public static final CorruptedHealingTinctureItem CORRUPTED_HEALING_TINCTURE = register(
            "corrupted_healing_tincture",
            new CorruptedHealingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Corrupted tinctures cover the same six kinds again, each with its own subclass and id.
     */
    public static final CorruptedWardingTinctureItem CORRUPTED_WARDING_TINCTURE = register(
            "corrupted_warding_tincture",
            new CorruptedWardingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final CorruptedGuardTinctureItem CORRUPTED_GUARD_TINCTURE = register(
            "corrupted_guard_tincture",
            new CorruptedGuardTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final CorruptedDousingTinctureItem CORRUPTED_DOUSING_TINCTURE = register(
            "corrupted_dousing_tincture",
            new CorruptedDousingTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final CorruptedWarmthTinctureItem CORRUPTED_WARMTH_TINCTURE = register(
            "corrupted_warmth_tincture",
            new CorruptedWarmthTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    public static final CorruptedAirTinctureItem CORRUPTED_AIR_TINCTURE = register(
            "corrupted_air_tincture",
            new CorruptedAirTinctureItem(new class_1792.class_1793().method_7889(4))
    );

    // ── Ingredient Pastes ───────────────────────────────────────────────────────
    public static final class_1792 HEALING_PASTE = register(
            "healing_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Pastes are plain item instances, so apart from their id they behave like any basic item.
     */
    public static final class_1792 WARDING_PASTE = register(
            "warding_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 GUARD_PASTE = register(
            "guard_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 DOUSING_PASTE = register(
            "dousing_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 WARMTH_PASTE = register(
            "warmth_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 AIR_PASTE = register(
            "air_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    // ── Greater Ingredient Pastes ───────────────────────────────────────────────
    public static final class_1792 GREATER_HEALING_PASTE = register(
            "greater_healing_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Greater pastes repeat the six base paste kinds under greater_ ids. No corrupted pastes are
     * registered.
     */
    public static final class_1792 GREATER_WARDING_PASTE = register(
            "greater_warding_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 GREATER_GUARD_PASTE = register(
            "greater_guard_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 GREATER_DOUSING_PASTE = register(
            "greater_dousing_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 GREATER_WARMTH_PASTE = register(
            "greater_warmth_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    public static final class_1792 GREATER_AIR_PASTE = register(
            "greater_air_paste",
            new class_1792(new class_1792.class_1793().method_7889(4))
    );

    /**
     * Purified water is the only item in this class allowed to stack to 16.
     */
    public static final class_1792 PURIFIED_WATER = register(
            "purified_water",
            new class_1792(new class_1792.class_1793().method_7889(16))
    );

    // ── Mortar & Pestle ─────────────────────────────────────────────────────────
    public static final MortarPestleItem MORTAR_PESTLE = register(
            "mortar_pestle",
            new MortarPestleItem(new class_1792.class_1793().method_7889(1))
    );

    // ── Item Group Key ──────────────────────────────────────────────────────────
    public static final class_5321<class_1761> ITEM_GROUP_KEY = DiabolicalPotions.ITEM_GROUP_KEY;

    /**
     * Builds the identifier from MOD_ID and the name, registers the item in the item registry, and
     * returns the registered value typed as T, so each field keeps its subclass type. Names must
     * be unique within the item registry, and a name is the id that saved item stacks refer to, so
     * renaming one breaks existing references to it.
     */
    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(DiabolicalPotions.MOD_ID, name), item);
    }

    /**
     * All registration is finished by the time this body runs. In DiabolicalPotions.init it runs
     * after ModEffects.initialize.
     */
    public static void initialize() {
        DiabolicalPotions.LOGGER.info("Registered items");
    }
}
