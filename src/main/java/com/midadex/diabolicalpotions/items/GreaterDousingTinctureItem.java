/*
 * Stronger dousing tincture that applies the same effect as its parent at amplifier 0, using
 * greaterDousingDuration in place of dousingDuration for both the effect and the tooltip.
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

public class GreaterDousingTinctureItem extends DousingTinctureItem {

    public GreaterDousingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        // Replaces the parent's effect rather than extending it, so only one instance of the
        // effect is applied per use.
        player.method_6092(new class_1293(
                class_1294.field_5918,
                ConfigManager.CONFIG.greaterDousingDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.minecraft.fire_resistance", 0,
                ConfigManager.CONFIG.greaterDousingDuration));
    }
}
