/*
 * Covers the settings in three parts. The belt HUD layout editor, opened by a rebindable key,
 * saves an anchor and a direction to the HUD file. ConfigManager reads and writes the settings
 * file. The config screen reached through the modmenu entrypoint applies and writes changes only
 * when saved. restore unbinds the edit key, resets the layout and deletes both files so no test
 * sees another's files, and TestHost.join resets the settings.
 */
package com.midadex.diabolicalpotions;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midadex.diabolicalpotions.client.BeltEditScreen;
import com.midadex.diabolicalpotions.client.BeltHudConfig;
import com.midadex.diabolicalpotions.client.KeyBindings;
import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.config.DiabolicalPotionsConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.emi.trinkets.api.TrinketsApi;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final String CFG = "diabolical_potions.json", HUD = "diabolical_potions-hud.json",
            K = "config.diabolical_potions.";
    private final class_310 client = class_310.method_1551();

    @AfterEach
    void restore() {
        // Code -1 leaves the edit key unbound, which is how it is registered (StartTest expects 72
        // and -1).
        KeyBindings.EDIT_BELT_HUD.setCode(-1);
        BeltHudConfig.INSTANCE = new BeltHudConfig();
        TestHost.deleteConfig(CFG);
        TestHost.deleteConfig(HUD);
    }

    private static JsonObject json(String name) throws Exception {
        return JsonParser.parseString(Files.readString(TestHost.config(name))).getAsJsonObject();
    }

    /**
     * Builds a text line in the form the recording context produces: the word text, the string, x,
     * y and the colour as eight hex digits, so 0xFFAAAAAA becomes ffaaaaaa.
     */
    private static String text(String s, int x, int y, int color) {
        return String.format("text %s %d %d %08x", s, x, y, color);
    }

    /** Editing the HUD layout: the key opens the editor, dragging and R change the layout, Esc saves it. */
    @Test
    void editsHudLayout() throws Exception {
        class_3222 p = TestHost.join();
        assertTrue(TrinketsApi.getTrinketComponent(p).get().equip("legs/belt", new class_1799(ModItems.BELT)));
        // Binding the edit key to 75 means one press and release followed by a tick opens the
        // editor.
        KeyBindings.EDIT_BELT_HUD.setCode(75);
        class_304.press(75);
        class_304.release(75);
        TestHost.ticks(1);
        class_437 s = client.field_1755;
        assertInstanceOf(BeltEditScreen.class, s);
        // A drag from (10, 10), away from every slot, moves nothing.
        s.method_25402(10, 10, 0);
        s.method_25403(300, 100, 0, 290, 90);
        s.method_25406(300, 100, 0);
        // Pressing inside slot 4 (397..415 by 223..241) and dragging 1 px right moves the whole
        // column, so both labels share x 407.
        s.method_25402(405, 225, 0);
        s.method_25403(406, 225, 0, 1, 0);
        s.method_25406(406, 225, 0);
        class_332 moved = new class_332();
        s.method_25394(moved, 0, 0, 0);
        assertTrue(moved.getLines().containsAll(List.of(text("Slot 1 (primary)", 407, 184, 0xFFAAAAAA),
                text("Slot 4", 407, 244, 0xFFAAAAAA))), moved.getLines()::toString);
        // (400, 186) falls inside slot 2 of the shifted column. Dragging by (-300, -126) moves the
        // layout up and left, and key 82 then turns it horizontal.
        s.method_25402(400, 186, 0);
        s.method_25403(100, 60, 0, -300, -126);
        s.method_25406(100, 60, 0);
        s.method_25404(82, 0, 0);
        class_332 ctx = new class_332();
        s.method_25394(ctx, 0, 0, 0);
        // The layout is now horizontal: the labels share y 88 and step 20 px in x from 77. The
        // title and the hint stay centred on x 213.
        assertTrue(ctx.getLines().containsAll(List.of(
                text("Edit Belt HUD Layout", 213, 42, 0xFFFFFFFF),
                text("Drag to move | R to rotate | Esc to save & exit", 213, 60, 0xFFAAAAAA),
                text("Slot 1 (primary)", 77, 88, 0xFFAAAAAA), text("Slot 2", 97, 88, 0xFFAAAAAA),
                text("Slot 3", 117, 88, 0xFFAAAAAA), text("Slot 4", 137, 88, 0xFFAAAAAA))), ctx.getLines()::toString);

        // Key 256 closes the editor and writes the HUD file.
        s.method_25404(256, 0, 0);
        assertNull(client.field_1755);
        JsonObject j = json(HUD);
        // The anchor is stored as fractions of the 427 by 240 size, 107/427 and 76/240, so
        // getSlotPos with that same size gives back {107, 76}.
        assertEquals(107f / 427, j.get("anchorX").getAsFloat());
        assertEquals(76f / 240, j.get("anchorY").getAsFloat());
        assertEquals("HORIZONTAL", j.get("direction").getAsString());
        class_332 hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, class_9779.of(0f));
        // The live HUD now draws four slots in a row 20 px apart, with slot 1 still lighter and
        // bordered. No items are drawn because the worn belt is empty.
        assertEquals(List.of("fill 68 67 86 85 cc555555", "border 68 67 18 18 ffaaaaaa", "fill 88 67 106 85 cc333333",
                "fill 108 67 126 85 cc333333", "fill 128 67 146 85 cc333333"), hud.getLines());
        // Loading the file anew gives back the same anchor and direction.
        BeltHudConfig back = BeltHudConfig.load();
        assertArrayEquals(new int[] {107, 76}, back.getSlotPos(0, 427, 240));
        assertEquals(BeltHudConfig.BeltLayoutDirection.HORIZONTAL, back.getDirection());
    }

    /** The config file: load reads it, keeps the defaults when it is missing or invalid; save writes every field. */
    @Test
    void loadsAndSavesConfigFile() throws Exception {
        class_3222 p = TestHost.join();
        // The file sets only airRestorePercent. With air emptied, drinking the air tincture
        // restores 30, which is 10 percent of a 300 maximum.
        Files.writeString(TestHost.config(CFG), "{\"airRestorePercent\": 10}");
        ConfigManager.load();
        p.method_5855(0);
        TestHost.drink(p, new class_1799(ModItems.AIR_TINCTURE));
        assertEquals(30, p.method_5669());
        ConfigManager.save();
        JsonObject j = json(CFG);
        // save writes one key for each public field of the config class, and it keeps the 10 that
        // was loaded.
        assertEquals(Arrays.stream(DiabolicalPotionsConfig.class.getFields()).map(Field::getName)
                .collect(Collectors.toSet()), j.keySet());
        assertEquals(10, j.get("airRestorePercent").getAsInt());

        Gson gson = new Gson();
        String defaults = gson.toJson(new DiabolicalPotionsConfig());
        // The missing closing brace makes parsing fail, so load falls back to the defaults,
        // compared through their JSON form.
        Files.writeString(TestHost.config(CFG), "{\"airRestorePercent\": 10");
        ConfigManager.load();
        assertEquals(defaults, gson.toJson(ConfigManager.CONFIG));
        TestHost.deleteConfig(CFG);
        // The 10 set in memory does not survive a load with no file, because load replaces CONFIG
        // with fresh defaults.
        ConfigManager.CONFIG.airRestorePercent = 10;
        ConfigManager.load();
        assertEquals(defaults, gson.toJson(ConfigManager.CONFIG));
    }

    /** The config screen from the modmenu entrypoint: its categories and values; saving applies, leaving does not. */
    @Test
    void configScreenSavesOrLeaves() throws Exception {
        class_3222 p = TestHost.join();
        // An empty anonymous screen serves as the parent that the config screen returns to.
        class_437 parent = new class_437(class_2561.method_43473()) {};
        ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        // This is set in memory only, so the entry check below shows that the screen reads current
        // values.
        ConfigManager.CONFIG.airRestorePercent = 10;
        client.method_1507(parent);
        ClothConfigScreen s = (ClothConfigScreen) api.getModConfigScreenFactory().create(parent);
        client.method_1507(s);
        // There are seven categories in this order, each keyed under
        // config.diabolical_potions.category.
        assertEquals(Stream.of("general", "life", "gold", "iron", "snow", "flame", "breath")
                .map(c -> K + "category." + c).toList(), s.categoryTitles().stream().map(class_2561::getKey).toList());
        assertEquals(10, s.entry(K + "airRestorePercent").getValue());
        assertEquals(20f, s.entry(K + "healingHealPercent").getValue());
        s.entry(K + "healingHealPercent").setValue(50f);
        // Closing without saving returns to the parent, keeps healingHealPercent at 20 and writes
        // no file.
        s.method_25419();
        assertSame(parent, client.field_1755);
        assertEquals(20f, ConfigManager.CONFIG.healingHealPercent);
        assertFalse(Files.exists(TestHost.config(CFG)));

        s = (ClothConfigScreen) api.getModConfigScreenFactory().create(parent);
        client.method_1507(s);
        s.entry(K + "healingHealPercent").setValue(50f);
        s.entry(K + "shouldActivate").setValue(true);
        // save applies both edits to CONFIG, returns to the parent and writes both values to the
        // file.
        s.save();
        assertSame(parent, client.field_1755);
        assertEquals(50f, ConfigManager.CONFIG.healingHealPercent);
        assertTrue(ConfigManager.CONFIG.shouldActivate);
        JsonObject j = json(CFG);
        assertEquals(50f, j.get("healingHealPercent").getAsFloat());
        assertTrue(j.get("shouldActivate").getAsBoolean());
        // The saved 50 percent takes effect: 5 plus half of a maximum of 20 gives 15.
        p.setHealth(5);
        TestHost.drink(p, new class_1799(ModItems.HEALING_TINCTURE));
        assertEquals(15f, p.getHealth());
    }
}
