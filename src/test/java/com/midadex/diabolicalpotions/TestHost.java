package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.config.DiabolicalPotionsConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Starts the mod once through its entrypoints and joins a fresh world, as the host does. */
public final class TestHost {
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
        ConfigManager.CONFIG = new DiabolicalPotionsConfig();
        class_310 client = class_310.method_1551();
        client.method_1507(null);
        client.field_1687 = new class_3218();
        client.field_1724 = new class_3222(client.field_1687);
        return client.field_1724;
    }

    public static void ticks(int n) {
        for (int i = 0; i < n; i++) class_310.method_1551().tick();
    }

    public static Path config(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve(name);
    }

    public static void deleteConfig(String name) {
        try {
            Files.deleteIfExists(config(name));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
