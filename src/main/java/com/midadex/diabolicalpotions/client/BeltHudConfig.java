package com.midadex.diabolicalpotions.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Persists belt HUD layout to config/diabolical_potions-hud.json.
 *
 * The layout anchor is stored as fractional coordinates (0.0-1.0 of screen width/height)
 * so layout survives resolution changes. Direction (horizontal/vertical) is also saved.
 */
public class BeltHudConfig {
    /**
     * Pretty printing keeps the config file readable by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("diabolical_potions-hud.json");

    // ------------------------------------------------------------------ //
    // Singleton                                                            //
    // ------------------------------------------------------------------ //

    public static BeltHudConfig INSTANCE = load();

    // ------------------------------------------------------------------ //
    // Fields                                                               //
    // ------------------------------------------------------------------ //

    /** Anchor as a fraction of screen width. */
    private float anchorX = 0.95f;
    /** Anchor as a fraction of screen height. */
    private float anchorY = 0.84f;

    /** Horizontal or vertical layout direction. */
    private BeltLayoutDirection direction = BeltLayoutDirection.VERTICAL;

    // ------------------------------------------------------------------ //
    // Accessors                                                            //
    // ------------------------------------------------------------------ //

    /** Pixel position of the layout anchor on the given screen dimensions; the slot index is not used. */
    public int[] getSlotPos(int slot, int screenWidth, int screenHeight) {
        // The defaults only kick in when a coordinate is NaN, for example from a config file that
        // holds NaN; the field initialisers are never NaN.
        ensureInitialized(screenWidth, screenHeight);
        // Worked example: an anchor of 0.95 on a screen 400 wide gives Math.round(380.0) = 380.
        return new int[]{Math.round(anchorX * screenWidth), Math.round(anchorY * screenHeight)};
    }

    /** Update the layout anchor from pixel coords; the slot index is not used. */
    public void setSlotPos(int slot, int pixelX, int pixelY, int screenWidth, int screenHeight) {
        ensureInitialized(screenWidth, screenHeight);
        // A screen width or height of 0 would give Infinity or NaN here.
        anchorX = (float) pixelX / screenWidth;
        anchorY = (float) pixelY / screenHeight;
    }

    public enum BeltLayoutDirection {
        HORIZONTAL, VERTICAL
    }

    /** Get the current layout direction. */
    public BeltLayoutDirection getDirection() {
        return direction;
    }

    /** Set the layout direction. */
    public void setDirection(BeltLayoutDirection direction) {
        this.direction = direction;
    }

    // ------------------------------------------------------------------ //
    // Defaults                                                             //
    // ------------------------------------------------------------------ //

    private void ensureInitialized(int screenWidth, int screenHeight) {
        if (Float.isNaN(anchorX) || Float.isNaN(anchorY)) {
            computeDefaults(screenWidth, screenHeight);
        }
    }

    /**
     * The anchor marks the middle of the layout: it is centred horizontally, and its y is 22 +
     * Y_ABOVE_HOTBAR pixels above the bottom, plus half a slot.
     */
    private void computeDefaults(int screenWidth, int screenHeight) {
        // Centered horizontally, 24px above hotbar top
        int s = BeltHudRenderer.SLOT_SIZE;
        int centerX = screenWidth / 2;
        // Worked example: with a height of 240 this is 240 - 22 - 24 + 9 = 203.
        int centerY = screenHeight - 22 - BeltHudRenderer.Y_ABOVE_HOTBAR + s / 2;
        anchorX = (float) centerX / screenWidth;
        anchorY = (float) centerY / screenHeight;
    }

    // ------------------------------------------------------------------ //
    // Persistence                                                          //
    // ------------------------------------------------------------------ //

    public static BeltHudConfig load() {
        // A missing file, a read error or a parse error all fall back to the field defaults, and
        // any exception is swallowed.
        if (Files.exists(CONFIG_FILE)) {
            try {
                String json = Files.readString(CONFIG_FILE);
                // Gson fills only the fields present in the JSON, so missing keys are left as Gson
                // leaves them and are not reset to the initialisers.
                BeltHudConfig cfg = GSON.fromJson(json, BeltHudConfig.class);
                if (cfg != null) return cfg;
            } catch (Exception ignored) {}
        }
        return new BeltHudConfig();
    }

    public void save() {
        try {
            // Errors are only printed, so a failed save leaves the in-memory layout in place and
            // the change is lost on restart.
            Files.writeString(CONFIG_FILE, GSON.toJson(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
