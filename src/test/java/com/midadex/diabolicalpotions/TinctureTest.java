/*
 * Tests the tincture items on the test host. Each drinking check builds a fresh player, drinks
 * from a two-item stack and renders health, air, armor and the active effects as one string, which
 * is compared with a fixed base plus one allowed side-effect tail. The other tests check tooltip
 * text, what the mod's effects do over many ticks, and the mortar's recipe remainder. Config
 * fields are changed in place partway through a test, so checks made before a change see the
 * default config and checks made after it do not.
 */
package com.midadex.diabolicalpotions;

import static com.midadex.diabolicalpotions.ModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class TinctureTest {
    /**
     * Random seeds for the player when an item has side effects; check requires the outcomes of
     * these three seeds, taken together, to equal the listed side effects exactly, so changing a
     * seed can make a listed side effect go missing.
     */
    private static final long[] SEEDS = {0, 2, 3};

    /** Job 1: drinking each tincture by use then finish using. */
    @Test
    void drinking() {
        TestHost.join();
        // Base is health, air and armor: health rises from the 10 that player() sets to 14, and
        // air and armor are untouched.
        check(HEALING_TINCTURE, "14.0 100 0.0");
        check(GREATER_HEALING_TINCTURE, "16.0 100 0.0");
        // Each string after the base is one allowed side-effect outcome, and every one of them
        // must turn up for some seed.
        check(CORRUPTED_HEALING_TINCTURE, "18.0 100 0.0 regeneration/1/160",
                "hunger/1/120", "poison/0/300", "corrupted_max_health/0/200");
        check(WARDING_TINCTURE, "10.0 100 0.0 absorption/1/80");
        check(GREATER_WARDING_TINCTURE, "10.0 100 0.0 absorption/1/120");
        check(CORRUPTED_WARDING_TINCTURE, "10.0 100 0.0 absorption/3/160",
                "corrupted_warding_drain/0/160", "slowness/1/160", "darkness/0/160");
        check(GUARD_TINCTURE, "10.0 100 8.0 guard/0/80");
        check(GREATER_GUARD_TINCTURE, "10.0 100 8.0 guard/0/120");
        check(CORRUPTED_GUARD_TINCTURE, "10.0 100 16.0 corrupted_guard/0/160",
                "slowness/2/160", "weakness/1/160", "nausea/0/160");
        check(DOUSING_TINCTURE, "10.0 100 0.0 fire_resistance/0/80");
        check(GREATER_DOUSING_TINCTURE, "10.0 100 0.0 fire_resistance/0/160");
        check(CORRUPTED_DOUSING_TINCTURE, "10.0 100 0.0 fire_heal/0/600",
                "frost_buildup/0/600", "darkness/0/600", "weakness/0/300");
        check(WARMTH_TINCTURE, "10.0 100 0.0 warmth/0/80");
        check(GREATER_WARMTH_TINCTURE, "10.0 100 0.0 warmth/0/120");
        check(CORRUPTED_WARMTH_TINCTURE, "10.0 100 0.0 corrupted_warmth/0/600");
        // Air rises from the 100 that player() sets to 250 and 300, and no effect follows, so the
        // tail after the base must be empty.
        check(AIR_TINCTURE, "10.0 250 0.0");
        check(GREATER_AIR_TINCTURE, "10.0 300 0.0");
        // Both effects sit in the base with no side list, so only seed 0 is drunk.
        check(CORRUPTED_AIR_TINCTURE, "10.0 100 0.0 corrupted_air/0/600 water_breathing/0/600");

        class_3222 p = player(0);
        // When the last item of the stack is drunk, the bottle comes back as the returned stack
        // and inventory slot 0 stays empty.
        assertEquals("1 minecraft:glass_bottle", drink(p, HEALING_TINCTURE, 1).toString());
        assertEquals("14.0 empty", p.getHealth() + " " + p.method_31548().getStack(0));
        p = player(0);
        p.setCreative(true);
        // In creative mode the stack keeps both items and no bottle is given, but the heal still
        // applies.
        assertEquals("2 diabolical_potions:healing_tincture", drink(p, HEALING_TINCTURE, 2).toString());
        assertEquals("14.0 empty", p.getHealth() + " " + p.method_31548().getStack(0));

        // With percent healing off, the heal is a flat amount: 10 goes to 16 and to 19, adding 6
        // and 9 points.
        ConfigManager.CONFIG.healingUsePercentMaxHealth = false;
        check(HEALING_TINCTURE, "16.0 100 0.0");
        check(GREATER_HEALING_TINCTURE, "19.0 100 0.0");
        p = player(0);
        p.setHealth(5);
        drink(p, CORRUPTED_HEALING_TINCTURE, 2);
        // From 5 health the corrupted tincture ends at 14, which is 9 points added; side effects
        // are not checked here.
        assertEquals(14f, p.getHealth());
    }

    /** Job 2: the tooltip lines the game shows. */
    @Test
    void tooltips() {
        TestHost.join();
        // Durations in ticks become seconds in the text (160 is 8s, 120 is 6s, 300 is 15s, 200 is
        // 10s), and amplifier 1 is shown as II.
        assertEquals(List.of("Heals 40% of max health", "effect.minecraft.regeneration II | 8s",
                "Side Effects (one of):", "  • effect.minecraft.hunger II | 6s",
                "  • effect.minecraft.poison I | 15s", "  • Corrupted Max Health I | 10s"),
                tooltip(new class_1799(CORRUPTED_HEALING_TINCTURE)));
        assertEquals(List.of("Guard I | 4s", "+8 Armor"), tooltip(new class_1799(GUARD_TINCTURE)));

        ConfigManager.CONFIG.healingUsePercentMaxHealth = false;
        // 5 points are shown as 2.5 hearts, while 6 points give "3 hearts" with no decimal part.
        ConfigManager.CONFIG.healingHealAmount = 5;
        assertEquals(List.of("Heals 2.5 hearts"), tooltip(new class_1799(HEALING_TINCTURE)));
        ConfigManager.CONFIG.healingHealAmount = 6;
        assertEquals(List.of("Heals 3 hearts"), tooltip(new class_1799(HEALING_TINCTURE)));

        class_1799 stamped = new class_1799(AIR_TINCTURE);
        stamped.method_57379(ModDataComponents.ACTIVATION_TIMESTAMP, 1000L);
        // 579 ticks after the stamp of 1000 the activation line still shows 2s; at 1600, 600 ticks
        // after it, the line is gone.
        class_310.method_1551().field_1687.setTime(1579);
        assertEquals(List.of("Restores 50% of air", "Activating: 2s"), tooltip(stamped));
        class_310.method_1551().field_1687.setTime(1600);
        assertEquals(List.of("Restores 50% of air"), tooltip(stamped));
    }

    /** Job 3: the nine effects at work under the host's tick. */
    @Test
    void effectsAtWork() {
        TestHost.join();
        class_1309 e = living(ModEffects.WARMTH, 80);
        e.method_32317(100);
        // The value set to 100 falls to 12 within 30 ticks under warmth.
        tick(e, 30);
        assertEquals(12, e.method_32312());

        e = living(ModEffects.FROST_BUILDUP, 600);
        tick(e, 10);
        // Under frost buildup the value climbs to 5 after 10 ticks and to 276 after 600 ticks in
        // all.
        assertEquals(5, e.method_32312());
        tick(e, 590);
        assertEquals(276, e.method_32312());

        e = living(ModEffects.CORRUPTED_WARMTH, 600);
        for (int i = 0; i < 600; i++) {
            e.tick();
            // The entity must be on fire on every one of the 600 ticks, not only on some of them.
            assertTrue(e.isOnFire(), "tick " + i);
        }

        e = living(ModEffects.CORRUPTED_AIR, 600);
        tick(e, 40);
        // Out of water the entity loses 4 health within 40 ticks; the submerged case below keeps
        // all 20.
        assertEquals(16f, e.getHealth());
        e = living(ModEffects.CORRUPTED_AIR, 600);
        e.setSubmerged(true);
        tick(e, 40);
        assertEquals(20f, e.getHealth());

        e = living(class_1294.field_5898, 40);
        // The first effect lasts 40 ticks and the drain lasts 160, and after 160 ticks health ends
        // at 18.
        e.method_6092(new class_1293(ModEffects.CORRUPTED_WARDING_DRAIN, 160, 0));
        tick(e, 160);
        assertEquals(18f, e.getHealth());

        e = living(ModEffects.CORRUPTED_MAX_HEALTH, 200);
        tick(e, 1);
        // One tick in, max health and health are both 18; 199 ticks later max health is back to
        // 20.
        assertEquals("18.0 18.0", e.method_6063() + " " + e.getHealth());
        tick(e, 199);
        assertEquals(20f, e.method_6063());

        for (class_6880<class_1291> guard : List.of(ModEffects.GUARD, ModEffects.CORRUPTED_GUARD)) {
            e = living(guard, 80);
            tick(e, 79);
            // Armor is read on tick 79 of 80, while the effect is still active.
            double armor = e.getAttributeValue(class_5134.field_23724);
            tick(e, 1);
            assertEquals(guard == ModEffects.GUARD ? 8.0 : 16.0, armor);
            // After the last tick armor is 0, so the armor bonus ends together with the effect.
            assertEquals(0.0, e.getAttributeValue(class_5134.field_23724));
        }
    }

    /** Job 4: the mortar and pestle stays in the crafting grid. */
    @Test
    void mortarAndPestle() {
        TestHost.join();
        // A stack of three leaves one mortar behind as its remainder.
        assertEquals("1 diabolical_potions:mortar_pestle",
                MORTAR_PESTLE.getRecipeRemainder(new class_1799(MORTAR_PESTLE, 3)).toString());
    }

    private static void check(class_1792 item, String base, String... sides) {
        String id = class_7923.field_41178.getId(item).toString();
        Set<String> seen = new HashSet<>();
        // Items without side effects are drunk with seed 0 only.
        for (long seed : sides.length == 0 ? new long[] {0} : SEEDS) {
            class_3222 p = player(seed);
            // Drinking from a stack of two leaves one item in hand and puts the bottle into
            // inventory slot 0.
            assertEquals("1 " + id, drink(p, item, 2).toString());
            assertEquals("1 minecraft:glass_bottle", p.method_31548().getStack(0).toString());
            // Health, air and armor come first, then each effect as path/amplifier/duration, in
            // the order getStatusEffects gives them.
            StringBuilder s = new StringBuilder(p.getHealth() + " " + p.method_5669() + " "
                    + p.getAttributeValue(class_5134.field_23724));
            for (class_1293 i : p.getStatusEffects()) {
                s.append(' ').append(class_7923.field_41174.getId(i.method_5579().comp_349()).getPath())
                        .append('/').append(i.method_5578()).append('/').append(i.getDuration());
            }
            String state = s.toString();
            assertTrue(state.startsWith(base), state);
            // The tail after the base is collected, so identical outcomes from different seeds
            // count once.
            seen.add(state.substring(base.length()).trim());
        }
        // Without side effects the only tail allowed is the empty one.
        assertEquals(sides.length == 0 ? Set.of("") : Set.of(sides), seen, id);
    }

    private static class_3222 player(long seed) {
        class_3222 p = new class_3222(class_310.method_1551().field_1687);
        // Health 10 and the 100 given to method_5855 make the "10.0 100" start that most base
        // strings expect.
        p.setHealth(10);
        p.method_5855(100);
        p.setRandom(class_5819.method_43049(seed));
        return p;
    }

    private static class_1799 drink(class_3222 p, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        // Each tincture must report a use time of 32 for this player.
        assertEquals(32, item.method_7881(stack, p));
        return TestHost.drink(p, stack);
    }

    private static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Tooltip lines are built with the BASIC type and then reduced to plain strings.
        stack.method_7909().method_7851(stack, new class_1792.class_9635(), lines, class_1836.BASIC);
        return lines.stream().map(class_2561::getString).toList();
    }

    private static class_1309 living(class_6880<class_1291> effect, int duration) {
        class_1309 e = new class_1309(class_310.method_1551().field_1687);
        // The effect is always applied at amplifier 0.
        e.method_6092(new class_1293(effect, duration, 0));
        return e;
    }

    private static void tick(class_1309 e, int n) {
        for (int i = 0; i < n; i++) {
            e.tick();
        }
    }
}
