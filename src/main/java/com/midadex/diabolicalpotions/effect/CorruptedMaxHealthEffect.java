/*
 * Builds a class_1291 effect with a fixed -2.0 modifier on class_5134.field_23716, id
 * diabolical_potions:corrupted_max_health_penalty. Unlike the two guard effects, the amount is
 * hard-coded rather than read from the config.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class CorruptedMaxHealthEffect extends class_1291 {
    public CorruptedMaxHealthEffect() {
        super(class_4081.field_18272, 0x880022);
        this.method_5566(
                class_5134.field_23716,
                class_2960.method_60655("diabolical_potions", "corrupted_max_health_penalty"),
                -2.0,
                class_1322.class_1323.field_6328);
    }
}
