/*
 * Tincture that heals the drinker through method_6025 instead of granting a status effect. One
 * config flag chooses between a share of a value read from the player and a flat amount.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HealingTinctureItem extends TinctureItem {

    public HealingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6025(resolveHeal(player));
    }

    /**
     * In percent mode, with method_6063 returning 20 and healingHealPercent at 25, the heal is 20
     * * 0.25 = 5. Otherwise healingHealAmount is returned unchanged.
     */
    protected float resolveHeal(class_3222 player) {
        if (ConfigManager.CONFIG.healingUsePercentMaxHealth) {
            return player.method_6063() * (ConfigManager.CONFIG.healingHealPercent / 100f);
        }
        return ConfigManager.CONFIG.healingHealAmount;
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        // healLine checks the same healingUsePercentMaxHealth flag, so the tooltip shows whichever
        // amount resolveHeal would use.
        tooltip.add(healLine(ConfigManager.CONFIG.healingHealPercent,
                ConfigManager.CONFIG.healingHealAmount));
    }
}
