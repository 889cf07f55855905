/*
 * Checks two behaviours the mod adds. The fire heal effect turns fire damage into healing. A
 * tincture gets an activation stamp on entering an inventory, and that stamp blocks drinking until
 * enough world time has passed. Both tests change the shared config directly and rely on
 * TestHost.join to reset it.
 */
package com.midadex.diabolicalpotions;

import static com.midadex.diabolicalpotions.ModDataComponents.ACTIVATION_TIMESTAMP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class MixinTest {
    private static final class_1268 MAIN = class_1268.MAIN_HAND;

    /** Fire heal: fire damage heals an entity with the fire heal effect, also after drinking the corrupted dousing tincture. */
    @Test
    void fireHeal() {
        class_3222 player = TestHost.join();
        class_1937 world = player.method_37908();
        class_1282 fire = world.method_48963().fire();
        class_1309 e = new class_1309(world);
        e.setHealth(10);
        e.method_6092(new class_1293(ModEffects.FIRE_HEAL, 600, 0));
        // Fire damage of 4 heals instead of hurting: method_5643 returns false and health goes
        // from 10 to 14.
        assertFalse(e.method_5643(fire, 4));
        assertEquals(14, e.getHealth());
        // Damage of another kind still hurts, taking health from 14 back to 10.
        e.method_5643(world.method_48963().method_48824(), 4);
        assertEquals(10, e.getHealth());
        class_1309 plain = new class_1309(world);
        plain.setHealth(10);
        // Without the effect the same fire damage lands, returning true and taking 10 to 6.
        assertTrue(plain.method_5643(fire, 4));
        assertEquals(6, plain.getHealth());

        player.setHealth(10);
        // Drinking the corrupted dousing tincture gives the player the same fire healing.
        TestHost.drink(player, new class_1799(ModItems.CORRUPTED_DOUSING_TINCTURE));
        assertFalse(player.method_5643(fire, 4));
        assertEquals(14, player.getHealth());
    }

    /** Activation stamping: a tincture entering the inventory is stamped and cannot be drunk until it is active. */
    @Test
    void activationStamping() {
        class_3222 player = TestHost.join();
        class_1937 world = player.method_37908();
        class_1661 inv = player.method_31548();
        ConfigManager.CONFIG.shouldActivate = true;
        world.setTime(1000);
        // Both insert paths stamp the current time, 1000: adding to the first free slot (index 0)
        // and setting slot 1 directly.
        inv.method_7394(tincture());
        inv.method_5447(1, tincture());
        class_1799 old = tincture();
        old.method_57379(ACTIVATION_TIMESTAMP, 5L);
        // A stack that already has a stamp keeps its 5, and a non-tincture stack gets no stamp.
        inv.method_5447(2, old);
        inv.method_5447(3, new class_1799(class_1802.field_8469));
        assertEquals(1000L, inv.getStack(0).method_57824(ACTIVATION_TIMESTAMP));
        assertEquals(1000L, inv.getStack(1).method_57824(ACTIVATION_TIMESTAMP));
        assertEquals(5L, inv.getStack(2).method_57824(ACTIVATION_TIMESTAMP));
        assertNull(inv.getStack(3).method_57824(ACTIVATION_TIMESTAMP));
        ConfigManager.CONFIG.shouldActivate = false;
        // With shouldActivate off, no stamp is added.
        inv.method_5447(4, tincture());
        assertNull(inv.getStack(4).method_57824(ACTIVATION_TIMESTAMP));

        ConfigManager.CONFIG.activationTicks = 600;
        class_1799 stamped = inv.getStack(1);
        player.setStackInHand(MAIN, stamped);
        // Only 100 of the 600 activation ticks have passed, so use fails. The last tooltip line
        // shows the 500 left as 25 seconds, at 20 ticks a second.
        world.setTime(1100);
        assertEquals(class_1271.Kind.FAIL, stamped.method_7909().method_7836(world, player, MAIN).getResult());
        assertFalse(player.isUsingItem());
        List<class_2561> tooltip = new ArrayList<>();
        stamped.method_7909().method_7851(stamped, new class_1792.class_9635(), tooltip, class_1836.BASIC);
        assertEquals("Activating: 25s", tooltip.get(tooltip.size() - 1).getString());
        // At 1600 exactly 600 ticks have passed, so the tincture can be drunk.
        world.setTime(1600);
        assertEquals(class_1271.Kind.CONSUME, stamped.method_7909().method_7836(world, player, MAIN).getResult());
        assertTrue(player.isUsingItem());
    }

    private static class_1799 tincture() {
        return new class_1799(ModItems.HEALING_TINCTURE);
    }
}
