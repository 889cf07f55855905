/*
 * Central entry point that holds the mod id, the shared logger, the item group key and a
 * replaceable belt lookup. init loads the config first, then forces the registry classes to load
 * in a fixed order.
 */
package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.config.ConfigManager;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiabolicalPotions {

    public static final String MOD_ID = "diabolical_potions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final class_5321<class_1761> ITEM_GROUP_KEY = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(MOD_ID, "main"));

    /**
     * Defaults to an empty stack, so ModPackets.handleBeltUse finds no belt and returns early
     * until platform code assigns a real finder.
     */
    public static IBeltFinder beltFinder = player -> class_1799.field_8037;

    /**
     * Each initialize call only logs, but it loads its class and runs that class's static
     * registrations, so this call order is also the registration order.
     */
    public static void init() {
        ConfigManager.load();
        ModDataComponents.initialize();
        ModEffects.initialize();
        ModItems.initialize();
        LOGGER.info("Diabolical Potions initialised");
    }
}
