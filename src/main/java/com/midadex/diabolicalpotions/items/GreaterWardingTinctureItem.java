/*
 * Variant of WardingTinctureItem that applies the same class_1294.field_5898 effect at amplifier
 * 1, but reads greaterWardingDuration instead of wardingDuration. It overrides both applying the
 * effect and describing it in the tooltip.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class GreaterWardingTinctureItem extends WardingTinctureItem {

    public GreaterWardingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // Amplifier 1 matches the 1 passed to effectLine below, which the tooltip shows as level
        // II.
        player.method_6092(new class_1293(
                class_1294.field_5898, ConfigManager.CONFIG.greaterWardingDuration, 1));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.minecraft.absorption", 1,
                ConfigManager.CONFIG.greaterWardingDuration));
    }
}
