/*
 * Corrupted warmth tincture whose use applies only CORRUPTED_WARMTH, at amplifier 0 for
 * corruptedWarmthDuration ticks, in place of the parent's effect, and shows it as a single harmful
 * tooltip line.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.ModEffects;
import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CorruptedWarmthTinctureItem extends WarmthTinctureItem {

    public CorruptedWarmthTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // The parent's applyEffect is not called, so none of its effect is applied alongside this
        // one.
        player.method_6092(new class_1293(
                ModEffects.CORRUPTED_WARMTH,
                ConfigManager.CONFIG.corruptedWarmthDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(harmfulLine("effect.diabolical_potions.corrupted_warmth", 0,
                ConfigManager.CONFIG.corruptedWarmthDuration));
    }
}
