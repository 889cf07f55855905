/*
 * Corrupted air tincture that restores no air, unlike its parent, and instead applies two effects
 * at amplifier 0 on each use, with durations from config; its tooltip shows the first as harmful
 * and the second as a normal effect line.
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

public class CorruptedAirTinctureItem extends AirTinctureItem {

    public CorruptedAirTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // Both effects are always applied, in this order; the parent's air restore is replaced,
        // not called.
        player.method_6092(new class_1293(
                ModEffects.CORRUPTED_AIR,
                ConfigManager.CONFIG.corruptedAirDuration, 0));
        player.method_6092(new class_1293(
                class_1294.field_5923,
                ConfigManager.CONFIG.corruptedAirWaterBreathingDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(harmfulLine("effect.diabolical_potions.corrupted_air", 0,
                ConfigManager.CONFIG.corruptedAirDuration));
        tooltip.add(effectLine("effect.minecraft.water_breathing", 0,
                ConfigManager.CONFIG.corruptedAirWaterBreathingDuration));
    }
}
