package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.config.DiabolicalPotionsConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Starts the mod once through its entrypoints and joins a fresh world, as the host does. */
public final class TestHost {
    /**
     * This flag is static, so the mod starts once per JVM no matter how many tests call join.
     */
    private static boolean started;

    private TestHost() {}

    /** Starts the mod (once per run) and joins a new world at time 0 with default config. */
    public static class_3222 join() {
        if (!started) {
            // Files left by an earlier run would change what the start loads.
            deleteConfig("diabolical_potions.json");
            deleteConfig("diabolical_potions-hud.json");
            Launcher.start();
            started = true;
        }
        // CONFIG is reset on every join because tests change its fields directly.
        ConfigManager.CONFIG = new DiabolicalPotionsConfig();
        class_310 client = class_310.method_1551();
        client.method_1507(null);
        // Each call creates a new world and player, so no state carries over between tests.
        client.field_1687 = new class_3218();
        client.field_1724 = new class_3222(client.field_1687);
        return client.field_1724;
    }

    public static void ticks(int n) {
        for (int i = 0; i < n; i++) class_310.method_1551().tick();
    }

    /** Drinks the stack from the main hand as the host does: use, the item's use time, finish using. */
    public static class_1799 drink(class_3222 player, class_1799 stack) {
        class_1792 item = stack.method_7909();
        player.setStackInHand(class_1268.MAIN_HAND, stack);
        assertEquals(class_1271.Kind.CONSUME, item.method_7836(player.method_37908(), player, class_1268.MAIN_HAND).getResult());
        assertTrue(player.isUsingItem());
        // The player is ticked through the item's full use time before finishing, as holding use
        // would do.
        for (int i = item.method_7881(stack, player); i > 0; i--) player.tick();
        class_1799 back = item.method_7861(stack, player.method_37908(), player);
        // The returned stack is put back in hand, because finishing may return a different stack.
        player.setStackInHand(class_1268.MAIN_HAND, back);
        return back;
    }

    public static Path config(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve(name);
    }

    public static void deleteConfig(String name) {
        try {
            Files.deleteIfExists(config(name));
        } catch (IOException e) {
            // The exception is rethrown unchecked so that @AfterEach methods need not declare
            // IOException.
            throw new RuntimeException(e);
        }
    }
}
