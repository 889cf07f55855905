/*
 * Tracks how many client ticks the belt-use key has been held. Releasing it after 1–3 ticks runs
 * sendPrimary, while reaching 4 ticks opens the radial screen once per hold. The static counters
 * persist across ticks and reset whenever the key is up.
 */
package com.midadex.diabolicalpotions.client;

import java.util.function.IntConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Client tick handling for the belt keybinds.
 * A short press uses the primary slot; holding the key opens the radial screen.
 */
@Environment(EnvType.CLIENT)
public class DiabolicalPotionsClient {
    private static int beltKeyHeldTicks = 0;
    private static boolean radialOpened = false;

    public static void onClientTick(class_310 client,
                                    Runnable sendPrimary,
                                    IntConsumer sendSlotUse) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        if (KeyBindings.BELT_USE.method_1434()) {
            beltKeyHeldTicks++;
            // radialOpened stops the screen from being reopened every tick during one hold.
            if (beltKeyHeldTicks >= 4 && !radialOpened) {
                radialOpened = true;
                client.method_1507(new BeltRadialScreen(sendSlotUse));
            }
        } else {
            // A release after 4 or more ticks sends nothing here, because the radial screen
            // already handles it.
            if (beltKeyHeldTicks > 0 && beltKeyHeldTicks < 4) {
                sendPrimary.run();
            }
            beltKeyHeldTicks = 0;
            radialOpened = false;
        }

        // Each method_1436 call consumes one queued press, so the loop drains them all.
        while (KeyBindings.EDIT_BELT_HUD.method_1436()) {
            client.method_1507(new BeltEditScreen());
        }
    }
}
