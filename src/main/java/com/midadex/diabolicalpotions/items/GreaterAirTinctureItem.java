/*
 * Stronger air tincture that uses the same air-restore formula as its parent but reads
 * greaterAirRestorePercent for both the effect and the tooltip.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class GreaterAirTinctureItem extends AirTinctureItem {

    public GreaterAirTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        int maxAir = player.method_5748();
        // For example, maxAir 300 at 80 percent restores 240, and the sum with the current air is
        // capped at 300.
        int restore = maxAir * ConfigManager.CONFIG.greaterAirRestorePercent / 100;
        player.method_5855(Math.min(maxAir, player.method_5669() + restore));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(airLine(ConfigManager.CONFIG.greaterAirRestorePercent));
    }
}
