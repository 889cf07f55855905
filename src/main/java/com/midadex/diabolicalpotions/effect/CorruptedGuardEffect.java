/*
 * Builds a class_1291 effect with one class_5134.field_23724 modifier under the id
 * diabolical_potions:corrupted_guard_armor_bonus. Its amount is whatever
 * ConfigManager.CONFIG.corruptedGuardArmorBonus holds when this constructor runs.
 */
package com.midadex.diabolicalpotions.effect;

import com.midadex.diabolicalpotions.config.ConfigManager;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class CorruptedGuardEffect extends class_1291 {
    public CorruptedGuardEffect() {
        super(class_4081.field_18272, 0x223344);
        this.method_5566(
                class_5134.field_23724,
                class_2960.method_60655("diabolical_potions", "corrupted_guard_armor_bonus"),
                ConfigManager.CONFIG.corruptedGuardArmorBonus,
                class_1322.class_1323.field_6328);
    }
}
