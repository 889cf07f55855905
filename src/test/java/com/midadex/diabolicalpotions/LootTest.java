/*
 * Samples loot to check the tincture drops. The MODIFY listener adds pools to tables chosen by
 * name, and addToGeneratedLoot appends a tincture to loot already rolled. Each check draws N =
 * 2000 results from a seeded random and asserts that the number holding an item lies within a
 * margin of its target rate.
 */
package com.midadex.diabolicalpotions;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.diabolicalpotions.loot.ModLootTableModifiers;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class LootTest {
    private static final int N = 2000;

    private static List<List<class_1799>> chests(String path) {
        // The builder starts empty and the listener is invoked as for a vanilla table, so the
        // built table holds only what the listener added.
        class_52.class_53 builder = class_52.builder();
        LootTableEvents.MODIFY.invoker().modifyLootTable(
                class_5321.method_29179(class_7924.field_50079, class_2960.method_60656(path)),
                builder, LootTableSource.VANILLA, null);
        class_52 table = builder.build();
        // The fixed seed makes every run draw the same counts.
        class_5819 random = class_5819.method_43049(42);
        List<List<class_1799>> chests = new ArrayList<>();
        for (int i = 0; i < N; i++) chests.add(table.generate(random));
        return chests;
    }

    private static long holding(List<List<class_1799>> chests, class_1792 item) {
        return chests.stream().filter(c -> c.stream().anyMatch(s -> s.method_7909() == item)).count();
    }

    private static void near(long count, double rate, double points) {
        // For example, with rate 0.30 and margin 0.05 the count must fall within 600 ± 100 of the
        // 2000 chests.
        assertEquals(rate * N, count, points * N, "chests holding it");
    }

    /** Job 1: loot generated from tables the host loaded through the MODIFY listener. */
    @Test
    void loadedTablesGainTinctures() {
        TestHost.join();
        near(holding(chests("chests/igloo_chest"), ModItems.WARMTH_TINCTURE), 0.30, 0.05);
        near(holding(chests("chests/shipwreck_supply"), ModItems.AIR_TINCTURE), 0.25, 0.05);
        List<List<class_1799>> dungeon = chests("chests/simple_dungeon");
        near(holding(dungeon, ModItems.HEALING_TINCTURE), 0.15, 0.03);
        near(holding(dungeon, ModItems.WARDING_TINCTURE), 0.10, 0.03);
        near(holding(dungeon, ModItems.GUARD_TINCTURE), 0.10, 0.03);
        // At least one ancient city roll yields two or more stacks.
        assertTrue(chests("chests/ancient_city").stream().anyMatch(c -> c.size() >= 2));
        // A table the listener leaves alone gains nothing, so every roll comes out empty.
        assertTrue(chests("chests/spawn_bonus_chest").stream().allMatch(List::isEmpty));
    }

    /** Job 2: addToGeneratedLoot appends to loot already generated. */
    @Test
    void addToGeneratedLootAppendsAfterExisting() {
        TestHost.join();
        class_5819 random = class_5819.method_43049(7);
        class_2960 igloo = class_2960.method_60656("chests/igloo_chest");
        int added = 0;
        for (int i = 0; i < N; i++) {
            class_1799 bottle = new class_1799(class_1802.field_8469, 3);
            List<class_1799> loot = new ArrayList<>(List.of(bottle));
            ModLootTableModifiers.addToGeneratedLoot(igloo, random, loot);
            // The existing stack stays first as the same object, and at most one stack is added,
            // always a warmth tincture.
            assertSame(bottle, loot.get(0));
            if (loot.size() > 1) {
                assertEquals(2, loot.size());
                assertSame(ModItems.WARMTH_TINCTURE, loot.get(1).method_7909());
                added++;
            }
        }
        near(added, 0.30, 0.05);
        class_1799 potion = new class_1799(class_1802.field_8574);
        List<class_1799> loot = new ArrayList<>(List.of(potion));
        // 2000 calls on the spawn bonus chest leave the list untouched, still holding just the
        // potion.
        for (int i = 0; i < N; i++) {
            ModLootTableModifiers.addToGeneratedLoot(class_2960.method_60656("chests/spawn_bonus_chest"), random, loot);
        }
        assertEquals(List.of(potion), loot);
    }
}
