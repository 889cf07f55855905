/*
 * Heals the player, grants regeneration at amplifier 1, then rolls one of three side effects on
 * each use. resolveHeal supplies the heal amount used here from the percent-or-flat settings.
 * appendEffectLines shows the heal, the regeneration and all three possible side effects, with the
 * same amplifiers and durations that applyEffect uses.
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

/**
 * Corrupted Healing Tincture — heals ConfigManager.CONFIG.corruptedHealingHealPercent% of the user's
 * max health on use (flat fallback if healingUsePercentMaxHealth = false),
 * and SELF-applies a powerful beneficial Regeneration II plus ONE
 * of three harmful side effects, chosen at random each use.
 *
 * The side effect is rolled with the player's random, a new roll each use.
 */
public class CorruptedHealingTinctureItem extends HealingTinctureItem {

    public CorruptedHealingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected float resolveHeal(class_3222 player) {
        // With the percent setting on, a max health of 20 at 25 percent gives 20 * 0.25 = 5.0; the
        // 100f divisor keeps the division in floating point so that percents below 100 are not
        // truncated.
        return ConfigManager.CONFIG.healingUsePercentMaxHealth
                ? player.method_6063() * (ConfigManager.CONFIG.corruptedHealingHealPercent / 100f)
                : ConfigManager.CONFIG.corruptedHealingHealAmount;
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // The heal is recomputed on every use, so it follows the player's max health at that
        // moment.
        player.method_6025(resolveHeal(player));
        player.method_6092(new class_1293(
                class_1294.field_5924,
                ConfigManager.CONFIG.corruptedHealingRegenDuration,
                1));

        // One roll per use picks exactly one side effect; cases 0, 1 and 2 match the bound 3.
        switch (player.method_59922().method_43048(3)) {
            case 0 -> player.method_6092(new class_1293(
                    class_1294.field_5903,
                    ConfigManager.CONFIG.corruptedHealingHungerDuration,
                    1));
            case 1 -> player.method_6092(new class_1293(
                    class_1294.field_5899,
                    ConfigManager.CONFIG.corruptedHealingPoisonDuration,
                    0));
            case 2 -> player.method_6092(new class_1293(
                    ModEffects.CORRUPTED_MAX_HEALTH,
                    ConfigManager.CONFIG.corruptedHealingMaxHealthDuration,
                    0));
        }
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        // The heal line gets both the percent and the flat amount, the same pair that resolveHeal
        // chooses between.
        tooltip.add(healLine(
                ConfigManager.CONFIG.corruptedHealingHealPercent,
                ConfigManager.CONFIG.corruptedHealingHealAmount));
        tooltip.add(effectLine("effect.minecraft.regeneration",
                1,
                ConfigManager.CONFIG.corruptedHealingRegenDuration));
        tooltip.add(sideEffectHeader());
        // The side-effect amplifiers 1, 0 and 0 and their durations match the cases in
        // applyEffect.
        tooltip.add(sideEffectLine("effect.minecraft.hunger",
                1,
                ConfigManager.CONFIG.corruptedHealingHungerDuration));
        tooltip.add(sideEffectLine("effect.minecraft.poison",
                0,
                ConfigManager.CONFIG.corruptedHealingPoisonDuration));
        tooltip.add(sideEffectLine("effect.diabolical_potions.corrupted_max_health",
                0,
                ConfigManager.CONFIG.corruptedHealingMaxHealthDuration));
    }
}
