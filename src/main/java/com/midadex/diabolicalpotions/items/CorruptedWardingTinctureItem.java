/*
 * Corrupted warding tincture that always grants absorption at amplifier 3 and adds one of three
 * random side effects per use, in place of the parent's effect. The side effects are
 * CORRUPTED_WARDING_DRAIN at amplifier 0, slowness at 1 and darkness at 0, each with its own
 * configured duration. The tooltip lists the absorption and then all three side effects with the
 * same amplifiers, although each use applies only one.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.ModEffects;
import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CorruptedWardingTinctureItem extends WardingTinctureItem {

    public CorruptedWardingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6092(new class_1293(
                class_1294.field_5898,
                ConfigManager.CONFIG.corruptedWardingAbsorptionDuration, 3));
        // The bound 3 matches cases 0 through 2, so each roll in that range applies exactly one
        // side effect; changing the number of side effects means changing both the bound and the
        // cases.
        switch (player.method_59922().method_43048(3)) {
            case 0 -> player.method_6092(new class_1293(
                    ModEffects.CORRUPTED_WARDING_DRAIN,
                    ConfigManager.CONFIG.corruptedWardingDrainDuration, 0));
            case 1 -> player.method_6092(new class_1293(
                    class_1294.field_5909,
                    ConfigManager.CONFIG.corruptedWardingSlownessDuration, 1));
            case 2 -> player.method_6092(new class_1293(
                    class_1294.field_38092,
                    ConfigManager.CONFIG.corruptedWardingDarknessDuration, 0));
        }
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.minecraft.absorption", 3,
                ConfigManager.CONFIG.corruptedWardingAbsorptionDuration));
        tooltip.add(sideEffectHeader());
        tooltip.add(sideEffectLine("effect.diabolical_potions.corrupted_warding_drain", 0,
                ConfigManager.CONFIG.corruptedWardingDrainDuration));
        tooltip.add(sideEffectLine("effect.minecraft.slowness", 1,
                ConfigManager.CONFIG.corruptedWardingSlownessDuration));
        tooltip.add(sideEffectLine("effect.minecraft.darkness", 0,
                ConfigManager.CONFIG.corruptedWardingDarknessDuration));
    }
}
