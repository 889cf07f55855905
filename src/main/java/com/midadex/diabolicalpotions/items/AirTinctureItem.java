/*
 * Tincture that, when applied, raises a server player's air by a configured percentage of the
 * maximum and shows that percentage in its tooltip.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AirTinctureItem extends TinctureItem {

    public AirTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        int maxAir = player.method_5748();
        // Multiplying before dividing keeps integer precision: maxAir 300 at 50 percent restores
        // 150, and the Math.min below caps 200 + 150 at 300.
        int restore = maxAir * ConfigManager.CONFIG.airRestorePercent / 100;
        player.method_5855(Math.min(maxAir, player.method_5669() + restore));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(airLine(ConfigManager.CONFIG.airRestorePercent));
    }
}
