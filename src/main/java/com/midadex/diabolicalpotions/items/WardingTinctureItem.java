/*
 * Tincture that grants class_1294.field_5898 at amplifier 1 for wardingDuration ticks. Its tooltip
 * describes the effect under the effect.minecraft.absorption key as level II.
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

public class WardingTinctureItem extends TinctureItem {

    public WardingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // GreaterWardingTinctureItem overrides this and appendEffectLines to change only the
        // duration. The effect and amplifier here must match the tooltip's key and amplifier.
        player.method_6092(new class_1293(
                class_1294.field_5898, ConfigManager.CONFIG.wardingDuration, 1));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.minecraft.absorption", 1,
                ConfigManager.CONFIG.wardingDuration));
    }
}
