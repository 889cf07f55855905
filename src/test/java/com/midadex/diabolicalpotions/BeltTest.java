/*
 * Drives the belt end to end through the host: storing and withdrawing tinctures by cursor and
 * slot right-clicks, using slot 1 with a short tap of key 72, using any slot through the radial
 * wheel shown while that key is held, and drawing the belt on the HUD. Helpers build stacks, equip
 * a belt in the legs/belt trinket slot with given contents, and feed key presses and ticks through
 * TestHost. Every test starts from TestHost.join, which resets the config and gives a fresh
 * player. The shared client MC keeps screen and HUD state between tests, so restore resets it
 * after each one.
 */
package com.midadex.diabolicalpotions;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.diabolicalpotions.client.BeltHudConfig;
import com.midadex.diabolicalpotions.client.BeltRadialScreen;
import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.items.BeltItem;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BeltTest {
    private static final class_310 MC = class_310.method_1551();

    @AfterEach
    void restore() {
        // Undoes what a failed test may leave behind: a held key 72, an open screen, and
        // field_1842 set to true (hudDrawsBelt shows that this hides the HUD). One tick then lets
        // the release be seen.
        class_304.release(72);
        MC.method_1507(null);
        MC.field_1690.field_1842 = false;
        TestHost.ticks(1);
    }

    private static class_1799 st(class_1792 item, int n) {
        return new class_1799(item, n);
    }

    private static class_1799 activating() {
        class_1799 s = st(ModItems.HEALING_TINCTURE, 1);
        // A stamp of 0 marks the tincture as still activating. The belt then refuses to store it,
        // key use skips it, and the HUD draws it with the inactive overlay.
        s.method_57379(ModDataComponents.ACTIVATION_TIMESTAMP, 0L);
        return s;
    }

    private static class_1799 wear(class_3222 p, class_1799... items) {
        class_1799 belt = st(ModItems.BELT, 1);
        BeltContentsComponent c = BeltContentsComponent.EMPTY;
        // Slot i of the belt gets items[i]. Because with returns the component to keep, c is
        // reassigned on each pass.
        for (int i = 0; i < items.length; i++) c = c.with(i, items[i]);
        BeltItem.setContents(belt, c);
        // The equip has to succeed, or later reads of the worn belt would find nothing.
        assertTrue(TrinketsApi.getTrinketComponent(p).get().equip("legs/belt", belt));
        return belt;
    }

    private static BeltContentsComponent in(class_1799 belt) {
        return BeltItem.getContents(belt);
    }

    private static void tap() {
        // The key is held for only two ticks, while wheel needs it held into a fourth tick before
        // the radial screen opens, so this counts as a tap rather than a hold.
        class_304.press(72);
        TestHost.ticks(2);
        class_304.release(72);
        TestHost.ticks(1);
    }

    private static List<String> hud() {
        class_332 ctx = new class_332();
        // Fires the registered HUD callback with a fresh context. getLines then returns each fill,
        // border, item and text drawn, in the order drawn.
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, class_9779.of(0f));
        return ctx.getLines();
    }

    /** Storing: cursor and slot right-clicks on the belt, and its tooltip. */
    @Test
    void storing() {
        class_3222 p = TestHost.join();
        BeltItem b = ModItems.BELT;
        class_1799 belt = st(b, 1), cur = st(ModItems.HEALING_TINCTURE, 3);
        class_1735 slot = new class_1735(belt);
        class_5630 ref = new class_5630(cur);
        class_5536 r = class_5536.field_27014;
        // Clicking the tincture cursor onto the belt moves one tincture into the first empty slot,
        // so the cursor goes from 3 to 2 and the insert sound plays.
        assertTrue(b.method_31566(belt, cur, slot, r, p, ref));
        assertEquals(2, cur.method_7947());
        assertSame(class_3417.field_34376, p.getLastSound());
        // A second click fills slot index 1 and leaves the cursor at 1: each click moves one
        // tincture.
        assertTrue(b.method_31566(belt, cur, slot, r, p, ref));
        assertEquals(1, cur.method_7947());
        assertSame(ModItems.HEALING_TINCTURE, in(belt).get(1).method_7909());
        assertEquals(1, in(belt).get(1).method_7947());

        class_5630 empty = new class_5630(class_1799.field_8037);
        // With an empty cursor, the click takes back the last filled slot (index 1), not slot 0,
        // and plays the remove sound.
        assertTrue(b.method_31566(belt, class_1799.field_8037, slot, r, p, empty));
        assertSame(ModItems.HEALING_TINCTURE, empty.get().method_7909());
        assertTrue(in(belt).isEmpty(1));
        assertFalse(in(belt).isEmpty(0));
        assertSame(class_3417.field_34377, p.getLastSound());

        class_1799 paste = st(ModItems.HEALING_PASTE, 1), act = activating();
        // Three refusals that change nothing: a paste item, a click of the other kind
        // (field_27013), and a tincture still activating. All counts stay 1 and slot index 1 stays
        // empty.
        assertFalse(b.method_31566(belt, paste, slot, r, p, new class_5630(paste)));
        assertFalse(b.method_31566(belt, cur, slot, class_5536.field_27013, p, ref));
        assertFalse(b.method_31566(belt, act, slot, r, p, new class_5630(act)));
        assertEquals(List.of(1, 1, 1), List.of(paste.method_7947(), cur.method_7947(), act.method_7947()));
        assertTrue(in(belt).isEmpty(1));

        class_1735 potionSlot = new class_1735(st(class_1802.field_8574, 1));
        // Right-clicking the belt onto an inventory slot pulls in the whole slot. The field_8574
        // stack leaves the slot and lands in the first empty belt slot, index 1.
        assertTrue(b.method_31565(belt, potionSlot, r, p));
        assertTrue(potionSlot.method_7677().method_7960());
        assertSame(class_1802.field_8574, in(belt).get(1).method_7909());

        List<class_2561> tip = new ArrayList<>();
        b.method_7851(belt, new class_1792.class_9635(), tip, class_1836.BASIC);
        // The tooltip counts 2 of 4 filled, marks slot 1 with a star and shows a dash for each
        // empty slot. Slot 2's name is read from the stack rather than written out.
        assertEquals(List.of("Contents (2/4):", " ★ Slot 1: Healing Tincture", "   Slot 2: " + in(belt).get(1).method_7964().getString(), "   Slot 3: —",
                "   Slot 4: —", "Right-click a tincture onto the belt to store it"),
                tip.stream().map(class_2561::getString).toList());

        cur = st(ModItems.HEALING_TINCTURE, 3);
        ref = new class_5630(cur);
        // Two fresh tinctures fill slots 3 and 4. The third click is refused because all four
        // slots are full, so the cursor stops at 1 of its 3.
        assertTrue(b.method_31566(belt, cur, slot, r, p, ref));
        assertTrue(b.method_31566(belt, cur, slot, r, p, ref));
        assertFalse(b.method_31566(belt, cur, slot, r, p, ref));
        assertEquals(1, cur.method_7947());
    }

    /** Using by key: a tap of H uses slot 1 on the server; cooldown, potions and refusals. */
    @Test
    void usingByKey() {
        class_3222 p = TestHost.join();
        p.setHealth(10);
        // A tap with no belt worn does nothing.
        tap();
        class_1799 belt = wear(p, activating());
        // With only an activating tincture in slot 1, neither this tap nor the slot payloads use
        // anything. Slot index 1 is empty, 7 is past the fourth slot and -1 is negative. The
        // checks confirm there is no heal, the stamp is still there, no cooldown started, no sound
        // played and no field_8469 stack appeared.
        tap();
        for (int s : new int[] {1, 7, -1}) ClientPlayNetworking.send(new ModPackets.BeltUseSlotPayload(s));
        assertEquals(10, p.getHealth());
        assertNotNull(in(belt).get(0).method_57824(ModDataComponents.ACTIVATION_TIMESTAMP));
        assertFalse(p.method_7357().method_7904(ModItems.BELT));
        assertTrue(p.method_37908().getPlayedSounds().isEmpty());
        assertTrue(p.method_31548().findAll(class_1802.field_8469).isEmpty());

        BeltItem.setContents(belt, BeltContentsComponent.EMPTY.with(0, st(ModItems.HEALING_TINCTURE, 1)));
        tap();
        // A ready tincture heals 4, which is the default 20 percent of a maximum of 20 (ConfigTest
        // shows 50 percent raising 5 to 15), so 10 becomes 14. A field_8469 stack goes to the
        // inventory, and the cooldown reads fully remaining.
        assertEquals(14, p.getHealth());
        assertTrue(in(belt).isEmpty(0));
        assertEquals(1, p.method_31548().findAll(class_1802.field_8469).size());
        assertSame(class_3417.field_20613, p.method_37908().getLastSound());
        assertEquals(1f, p.method_7357().method_7905(ModItems.BELT, 0));

        class_1799 potion = st(class_1802.field_8574, 1);
        potion.method_57379(class_9334.field_49651, new class_1844(List.of(
                new class_1293(class_1294.INSTANT_HEALTH, 1, 0), new class_1293(class_1294.field_5924, 100, 0))));
        BeltItem.setContents(belt, BeltContentsComponent.EMPTY.with(0, potion));
        // This tap falls inside the cooldown from the use above, so the very same potion object
        // stays in slot 0 through 20 more ticks. Only the extra tick at 193 ends the cooldown.
        tap();
        TestHost.ticks(20);
        assertTrue(p.method_7357().method_7904(ModItems.BELT));
        assertSame(potion, in(belt).get(0));
        TestHost.ticks(1);
        assertFalse(p.method_7357().method_7904(ModItems.BELT));
        tap();
        // The potion's INSTANT_HEALTH at amplifier 0 takes health from 14 to 18, and its
        // field_5924 effect is applied. The potion is used up from the slot just as a tincture is.
        assertEquals(18, p.getHealth());
        assertTrue(p.method_6059(class_1294.field_5924));
        assertTrue(in(belt).isEmpty(0));
    }

    /**
     * Holds key 72, aims at (213 + dx, 120 + dy) and lets go, returning what the wheel drew. There
     * is no screen after 3 held ticks, the radial screen appears on the fourth, and it stays open
     * while the key is held. 213 and 120 are half of the 427 by 240 size that ConfigTest's anchor
     * fractions divide by, so dx and dy are offsets from the middle.
     */
    private static List<String> wheel(int dx, int dy) {
        class_304.press(72);
        TestHost.ticks(3);
        assertNull(MC.field_1755);
        TestHost.ticks(1);
        class_437 s = MC.field_1755;
        assertInstanceOf(BeltRadialScreen.class, s);
        TestHost.ticks(2);
        assertSame(s, MC.field_1755);
        class_332 ctx = new class_332();
        s.method_25394(ctx, 213 + dx, 120 + dy, 0);
        class_304.release(72);
        // Releasing the key on the screen closes it. One tick then lets any use of the aimed slot
        // land before the lines are returned.
        s.method_16803(72, 0, 0);
        assertNull(MC.field_1755);
        TestHost.ticks(1);
        return ctx.getLines();
    }

    /** Using by wheel: hold H, aim, let go; dead zone and empty slots use nothing. */
    @Test
    void usingByWheel() {
        class_3222 p = TestHost.join();
        p.setHealth(10);
        class_1799 belt = wear(p, st(ModItems.WARDING_TINCTURE, 1), st(ModItems.HEALING_TINCTURE, 1));
        BeltContentsComponent full = in(belt);
        // An aim 10 px right of the middle falls in the dead zone: nothing is boxed in gold
        // (ffd700) and no label is drawn at y 132.
        assertTrue(wheel(10, 0).stream().noneMatch(l -> l.contains("ffd700") || l.contains(" 132 ")));
        // Aiming 50 px down picks slot 3, which is empty. The label reads Empty, and the gold box
        // spans 193..233 by 170..210, a 40 px square centred 70 px below the middle. Releasing on
        // it uses nothing.
        assertTrue(wheel(0, 50).containsAll(List.of("text Empty 213 132 ffffffff", "fill 193 170 233 210 ffffd700",
                "text 3 213 200 ffffd700")));
        assertEquals(full, in(belt));
        assertEquals(10, p.getHealth());
        // Aiming 50 px right picks slot 2, the healing tincture, boxed at 263..303 by 100..140, 70
        // px right of the middle. Releasing heals 10 to 14, empties slot index 1, leaves slot 0
        // holding the same object and starts the belt cooldown.
        assertTrue(wheel(50, 0).containsAll(List.of("text Healing Tincture 213 132 ffffffff",
                "fill 263 100 303 140 ffffd700", "text 2 297 116 ffffd700")));
        assertEquals(14, p.getHealth());
        assertTrue(in(belt).isEmpty(1));
        assertSame(full.get(0), in(belt).get(0));
        assertTrue(p.method_7357().method_7904(ModItems.BELT));
    }

    /** The HUD: slots, items, inactive overlay and cooldown veil; nothing when hidden or unworn. */
    @Test
    void hudDrawsBelt() {
        class_3222 p = TestHost.join();
        BeltHudConfig old = BeltHudConfig.INSTANCE;
        // A fresh default layout keeps the positions independent of any layout file. The finally
        // block puts the old instance back.
        BeltHudConfig.INSTANCE = new BeltHudConfig();
        try {
            wear(p, st(ModItems.HEALING_TINCTURE, 1), class_1799.field_8037, activating());
            // The default layout is a column at x 397 with 18 px slots every 20 px, starting at y
            // 163. Slot 1 is lighter (cc555555) and has a border, items sit 1 px inside their
            // slot, and the activating tincture in slot 3 gets a dark aa000000 overlay. Empty slot
            // 2 gets only its fill.
            assertEquals(List.of("fill 397 163 415 181 cc555555", "border 397 163 18 18 ffaaaaaa",
                    "item diabolical_potions:healing_tincture 398 164", "fill 397 183 415 201 cc333333",
                    "fill 397 203 415 221 cc333333", "item diabolical_potions:healing_tincture 398 204",
                    "fill 398 204 414 220 aa000000", "fill 397 223 415 241 cc333333"), hud());
            tap();
            // After the tap uses slot 1, its item is gone. While the belt cooldown runs, a
            // 80ffffff veil covers the remaining item in slot 3, drawn after its overlay.
            assertEquals(List.of("fill 397 163 415 181 cc555555", "border 397 163 18 18 ffaaaaaa",
                    "fill 397 183 415 201 cc333333", "fill 397 203 415 221 cc333333",
                    "item diabolical_potions:healing_tincture 398 204", "fill 398 204 414 220 aa000000",
                    "fill 398 204 414 220 80ffffff", "fill 397 223 415 241 cc333333"), hud());
            // With field_1842 set, the HUD draws nothing. It is cleared again before the unequip
            // check, so that check only shows the effect of the missing belt.
            MC.field_1690.field_1842 = true;
            assertEquals(List.of(), hud());
            MC.field_1690.field_1842 = false;
            TrinketsApi.getTrinketComponent(p).get().unequip("legs/belt");
            assertEquals(List.of(), hud());
        } finally {
            BeltHudConfig.INSTANCE = old;
        }
    }
}
