/*
 * Adds extra tincture drops to seventeen chest tables, each item with a fixed chance that depends
 * on the table. Two routes carry the same item-and-chance lists. modifyTable appends chance-gated
 * pools to a table builder chosen by registry key. addToGeneratedLoot rolls the chances itself and
 * appends stacks to a list already produced for a table identifier. The only shared state is the
 * set of static keys, built once when the class loads, so the two methods keep nothing between
 * calls and can be called in any order.
 */
package com.midadex.diabolicalpotions.loot;

import com.midadex.diabolicalpotions.ModItems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5819;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class ModLootTableModifiers {

    /**
     * Each constant pairs the registry used by key() with one chest path. modifyTable compares
     * these keys whole, while addToGeneratedLoot compares only their identifier part, so a path
     * changed here changes both routes together.
     */
    private static final class_5321<class_52> DUNGEON = key("chests/simple_dungeon");
    private static final class_5321<class_52> DESERT_PYRAMID = key("chests/desert_pyramid");
    private static final class_5321<class_52> MINESHAFT = key("chests/abandoned_mineshaft");
    private static final class_5321<class_52> SHIPWRECK_SUPPLY = key("chests/shipwreck_supply");
    private static final class_5321<class_52> IGLOO = key("chests/igloo_chest");
    private static final class_5321<class_52> VILLAGE_ARMORER = key("chests/village/village_armorer");
    private static final class_5321<class_52> VILLAGE_TEMPLE = key("chests/village/village_temple");
    private static final class_5321<class_52> PILLAGER_OUTPOST = key("chests/pillager_outpost");
    private static final class_5321<class_52> STRONGHOLD_LIBRARY = key("chests/stronghold_library");
    private static final class_5321<class_52> STRONGHOLD_CORRIDOR = key("chests/stronghold_corridor");
    private static final class_5321<class_52> WOODLAND_MANSION = key("chests/woodland_mansion");
    private static final class_5321<class_52> RUINED_PORTAL = key("chests/ruined_portal");
    private static final class_5321<class_52> NETHER_FORTRESS = key("chests/nether_bridge");
    private static final class_5321<class_52> BASTION_OTHER = key("chests/bastion_other");
    private static final class_5321<class_52> BASTION_TREASURE = key("chests/bastion_treasure");
    private static final class_5321<class_52> ANCIENT_CITY = key("chests/ancient_city");
    private static final class_5321<class_52> END_CITY = key("chests/end_city_treasure");

    /**
     * The blocks are separate ifs rather than else-if, but since all seventeen paths differ, at
     * most one matches a given key, and an unmatched key adds nothing. Within a block the calls
     * run top to bottom, so pools are appended to the builder in that order, after any pools it
     * already holds. Each call adds its own pool, so the items roll apart: a dungeon chest can
     * hold all three, with chance 0.15 × 0.10 × 0.10 = 0.0015.
     */
    public static void modifyTable(class_5321<class_52> key, class_52.class_53 tableBuilder) {
        if (key.equals(DUNGEON)) {
            add(tableBuilder, ModItems.HEALING_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.WARDING_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GUARD_TINCTURE, 0.10F);
        }
        if (key.equals(DESERT_PYRAMID)) {
            add(tableBuilder, ModItems.DOUSING_TINCTURE, 0.18F);
            add(tableBuilder, ModItems.HEALING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.AIR_TINCTURE, 0.06F);
        }
        if (key.equals(MINESHAFT)) {
            add(tableBuilder, ModItems.HEALING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GUARD_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.AIR_TINCTURE, 0.15F);
        }
        if (key.equals(SHIPWRECK_SUPPLY)) {
            add(tableBuilder, ModItems.AIR_TINCTURE, 0.25F);
            add(tableBuilder, ModItems.HEALING_TINCTURE, 0.08F);
        }
        // The igloo gets a single pool, so its 0.30 is both the chance of a tincture and the
        // expected number of added tinctures per chest.
        if (key.equals(IGLOO)) {
            add(tableBuilder, ModItems.WARMTH_TINCTURE, 0.30F);
        }
        if (key.equals(VILLAGE_ARMORER)) {
            add(tableBuilder, ModItems.GUARD_TINCTURE, 0.12F);
        }
        if (key.equals(VILLAGE_TEMPLE)) {
            add(tableBuilder, ModItems.HEALING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.WARDING_TINCTURE, 0.08F);
        }
        if (key.equals(PILLAGER_OUTPOST)) {
            add(tableBuilder, ModItems.GUARD_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.06F);
        }
        if (key.equals(STRONGHOLD_LIBRARY)) {
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.14F);
            add(tableBuilder, ModItems.GREATER_WARDING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_AIR_TINCTURE, 0.08F);
        }
        if (key.equals(STRONGHOLD_CORRIDOR)) {
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.08F);
        }
        // The two corrupted pools are the rarest here. The chance that a mansion chest gains at
        // least one of them is 1 − 0.96 × 0.97 = 1 − 0.9312 = 0.0688.
        if (key.equals(WOODLAND_MANSION)) {
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_WARDING_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.CORRUPTED_HEALING_TINCTURE, 0.04F);
            add(tableBuilder, ModItems.CORRUPTED_WARDING_TINCTURE, 0.03F);
        }
        if (key.equals(RUINED_PORTAL)) {
            add(tableBuilder, ModItems.GREATER_WARMTH_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GREATER_DOUSING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.05F);
            add(tableBuilder, ModItems.CORRUPTED_DOUSING_TINCTURE, 0.05F);
        }
        if (key.equals(NETHER_FORTRESS)) {
            add(tableBuilder, ModItems.GREATER_WARMTH_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.GREATER_DOUSING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.10F);
        }
        if (key.equals(BASTION_OTHER)) {
            add(tableBuilder, ModItems.GREATER_WARMTH_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.CORRUPTED_GUARD_TINCTURE, 0.05F);
            add(tableBuilder, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.04F);
        }
        if (key.equals(BASTION_TREASURE)) {
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_WARDING_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_GUARD_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.GREATER_WARMTH_TINCTURE, 0.10F);
            add(tableBuilder, ModItems.CORRUPTED_HEALING_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.CORRUPTED_GUARD_TINCTURE, 0.07F);
            add(tableBuilder, ModItems.CORRUPTED_WARDING_TINCTURE, 0.07F);
        }
        // This block has six pools, and their chances sum to 0.20 + 0.15 + 0.15 + 0.12 + 0.12 +
        // 0.10 = 0.84. That sum is the expected number of added tinctures per ancient city chest.
        if (key.equals(ANCIENT_CITY)) {
            add(tableBuilder, ModItems.CORRUPTED_AIR_TINCTURE, 0.20F);
            add(tableBuilder, ModItems.CORRUPTED_HEALING_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.CORRUPTED_WARDING_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.CORRUPTED_GUARD_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.CORRUPTED_DOUSING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.10F);
        }
        if (key.equals(END_CITY)) {
            add(tableBuilder, ModItems.CORRUPTED_HEALING_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.CORRUPTED_AIR_TINCTURE, 0.15F);
            add(tableBuilder, ModItems.CORRUPTED_WARDING_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.CORRUPTED_GUARD_TINCTURE, 0.12F);
            add(tableBuilder, ModItems.GREATER_HEALING_TINCTURE, 0.08F);
            add(tableBuilder, ModItems.GREATER_WARDING_TINCTURE, 0.08F);
        }
    }

    /**
     * Follows modifyTable table for table and chance for chance, but works on a finished list: it
     * matches by identifier and appends stacks directly instead of adding pools. Only the matched
     * block draws from random, so a dungeon call uses exactly three draws. A call for any unlisted
     * identifier uses none and leaves loot as it was. The two lists are kept in step by hand, so a
     * chance edited in one method does not change the other.
     */
    public static void addToGeneratedLoot(class_2960 tableId, class_5819 random, List<class_1799> loot) {
        // method_29177 yields the key's identifier, which is compared with tableId by equals. The
        // key's registry part plays no role here, unlike the key.equals test in modifyTable.
        if (DUNGEON.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.HEALING_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.WARDING_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GUARD_TINCTURE, 0.10F, random);
        }
        if (DESERT_PYRAMID.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.DOUSING_TINCTURE, 0.18F, random);
            tryAdd(loot, ModItems.HEALING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.AIR_TINCTURE, 0.06F, random);
        }
        // The three tries are independent, so the chance that a mineshaft chest gains at least one
        // tincture is 1 − 0.88 × 0.88 × 0.85 = 1 − 0.65824, about 0.34.
        if (MINESHAFT.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.HEALING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GUARD_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.AIR_TINCTURE, 0.15F, random);
        }
        if (SHIPWRECK_SUPPLY.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.AIR_TINCTURE, 0.25F, random);
            tryAdd(loot, ModItems.HEALING_TINCTURE, 0.08F, random);
        }
        if (IGLOO.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.WARMTH_TINCTURE, 0.30F, random);
        }
        if (VILLAGE_ARMORER.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GUARD_TINCTURE, 0.12F, random);
        }
        if (VILLAGE_TEMPLE.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.HEALING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.WARDING_TINCTURE, 0.08F, random);
        }
        if (PILLAGER_OUTPOST.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GUARD_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.06F, random);
        }
        if (STRONGHOLD_LIBRARY.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.14F, random);
            tryAdd(loot, ModItems.GREATER_WARDING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_AIR_TINCTURE, 0.08F, random);
        }
        if (STRONGHOLD_CORRIDOR.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.08F, random);
        }
        if (WOODLAND_MANSION.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_WARDING_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.CORRUPTED_HEALING_TINCTURE, 0.04F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARDING_TINCTURE, 0.03F, random);
        }
        if (RUINED_PORTAL.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_WARMTH_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GREATER_DOUSING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.05F, random);
            tryAdd(loot, ModItems.CORRUPTED_DOUSING_TINCTURE, 0.05F, random);
        }
        if (NETHER_FORTRESS.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_WARMTH_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.GREATER_DOUSING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.10F, random);
        }
        if (BASTION_OTHER.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_WARMTH_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.CORRUPTED_GUARD_TINCTURE, 0.05F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.04F, random);
        }
        // With seven tries this block draws more often than any other, seven draws per call. The
        // first draw always goes to the greater healing roll, since earlier blocks did not match
        // and drew nothing.
        if (BASTION_TREASURE.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_WARDING_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_GUARD_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.GREATER_WARMTH_TINCTURE, 0.10F, random);
            tryAdd(loot, ModItems.CORRUPTED_HEALING_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.CORRUPTED_GUARD_TINCTURE, 0.07F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARDING_TINCTURE, 0.07F, random);
        }
        if (ANCIENT_CITY.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.CORRUPTED_AIR_TINCTURE, 0.20F, random);
            tryAdd(loot, ModItems.CORRUPTED_HEALING_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARDING_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.CORRUPTED_GUARD_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.CORRUPTED_DOUSING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARMTH_TINCTURE, 0.10F, random);
        }
        // The end city chances sum to 0.70, so a chest gains 0.7 tinctures on average. Reordering
        // these lines changes which draw each item is tested against, though not its odds.
        if (END_CITY.method_29177().equals(tableId)) {
            tryAdd(loot, ModItems.CORRUPTED_HEALING_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.CORRUPTED_AIR_TINCTURE, 0.15F, random);
            tryAdd(loot, ModItems.CORRUPTED_WARDING_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.CORRUPTED_GUARD_TINCTURE, 0.12F, random);
            tryAdd(loot, ModItems.GREATER_HEALING_TINCTURE, 0.08F, random);
            tryAdd(loot, ModItems.GREATER_WARDING_TINCTURE, 0.08F, random);
        }
    }

    // Adds a single-roll pool that drops the item with the given chance.
    private static void add(class_52.class_53 table, class_1792 item, float chance) {
        // The builder chain makes one pool per item, with a single roll gated by the chance and
        // one entry for that item. The finished pool is handed to the table through method_336, so
        // calling add twice with the same item gives two separate pools.
        table.method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_356(class_219.method_932(chance))
                .method_351(class_77.method_411(item)));
    }

    // Appends one stack of the item to already generated loot with the given chance.
    private static void tryAdd(List<class_1799> loot, class_1792 item, float chance, class_5819 random) {
        // The draw falls in [0, 1), so strict "<" means a chance of 0 never adds and a
        // chance of 1 always adds. With 0.25, draws below 0.25 hit, about one chest in four. Each
        // call consumes one draw, so the order of calls decides which draws each item sees.
        if (random.method_43057() < chance) {
            // The stack is built from the item alone and goes to the end of loot, after the stacks
            // already there. loot must be mutable, since List.add on an unmodifiable list throws
            // UnsupportedOperationException.
            loot.add(new class_1799(item));
        }
    }

    /**
     * Only the static field initializers call this. Every key lands in the registry named by
     * class_7924.field_50079, and the path string becomes its identifier through
     * class_2960.method_60656.
     */
    private static class_5321<class_52> key(String path) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60656(path));
    }
}
