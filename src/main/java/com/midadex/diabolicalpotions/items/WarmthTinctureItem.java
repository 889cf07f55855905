/*
 * Tincture that grants ModEffects.WARMTH at amplifier 0 for warmthDuration ticks. Its tooltip line
 * uses the same two values and shows the level as I.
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

public class WarmthTinctureItem extends TinctureItem {

    public WarmthTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // GreaterWarmthTinctureItem replaces both methods to change only the duration, so keep
        // this effect and amplifier in step with appendEffectLines.
        player.method_6092(new class_1293(
                ModEffects.WARMTH, ConfigManager.CONFIG.warmthDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.diabolical_potions.warmth", 0,
                ConfigManager.CONFIG.warmthDuration));
    }
}
