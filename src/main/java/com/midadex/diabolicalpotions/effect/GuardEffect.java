/*
 * Builds a class_1291 effect with a class_5134.field_23724 modifier under the id
 * diabolical_potions:guard_armor_bonus. The amount is ConfigManager.CONFIG.guardArmorBonus as read
 * at construction. It matches CorruptedGuardEffect except for category field_18271 and its own id.
 */
package com.midadex.diabolicalpotions.effect;

import com.midadex.diabolicalpotions.config.ConfigManager;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class GuardEffect extends class_1291 {
    public GuardEffect() {
        super(class_4081.field_18271, 0x8899BB);
        this.method_5566(
                class_5134.field_23724,
                class_2960.method_60655("diabolical_potions", "guard_armor_bonus"),
                ConfigManager.CONFIG.guardArmorBonus,
                class_1322.class_1323.field_6328);
    }
}
