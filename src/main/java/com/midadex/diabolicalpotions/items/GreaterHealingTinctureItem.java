package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Greater Healing Tincture — heals ConfigManager.CONFIG.greaterHealingHealPercent% of the user's
 * max health on use (flat fallback if healingUsePercentMaxHealth = false).
 *
 * All numeric values come from ConfigManager.CONFIG.greaterHealing*.
 */
public class GreaterHealingTinctureItem extends HealingTinctureItem {

    public GreaterHealingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected float resolveHeal(class_3222 player) {
        // In percent mode, e.g. 20 max health at 60 percent heals 12; otherwise the flat greater
        // amount is used.
        return ConfigManager.CONFIG.healingUsePercentMaxHealth
                ? player.method_6063() * (ConfigManager.CONFIG.greaterHealingHealPercent / 100f)
                : ConfigManager.CONFIG.greaterHealingHealAmount;
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        // Passes both the percent and the flat amount so the tooltip can show whichever mode is
        // active.
        tooltip.add(healLine(
                ConfigManager.CONFIG.greaterHealingHealPercent,
                ConfigManager.CONFIG.greaterHealingHealAmount));
    }
}
