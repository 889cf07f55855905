package com.midadex.diabolicalpotions.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Persists the mod settings to config/diabolical_potions.json.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("diabolical_potions.json");

    /**
     * Starts as the defaults, since effects built at class load read it before load() may run.
     */
    public static DiabolicalPotionsConfig CONFIG = new DiabolicalPotionsConfig();

    /**
     * Always replaces CONFIG with a new object, so edits made to the old one in memory are
     * dropped.
     */
    public static void load() {
        // A missing file, a read error or a parse error all fall back to the defaults.
        DiabolicalPotionsConfig cfg = null;
        if (Files.exists(CONFIG_FILE)) {
            try {
                // Gson returns null for an empty file, and that also falls back to the defaults
                // below.
                cfg = GSON.fromJson(Files.readString(CONFIG_FILE), DiabolicalPotionsConfig.class);
            } catch (Exception ignored) {}
        }
        CONFIG = cfg != null ? cfg : new DiabolicalPotionsConfig();
    }

    public static void save() {
        try {
            // A failed write is only printed. The settings in memory stay in effect and nothing is
            // thrown.
            Files.writeString(CONFIG_FILE, GSON.toJson(CONFIG));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
