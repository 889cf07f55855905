/*
 * Tincture that applies ModEffects.GUARD at amplifier 0 for guardDuration ticks. Its tooltip lists
 * that effect plus a separate armor line built from guardArmorBonus.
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

public class GuardTinctureItem extends TinctureItem {

    public GuardTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6092(new class_1293(
                ModEffects.GUARD, ConfigManager.CONFIG.guardDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.diabolical_potions.guard", 0,
                ConfigManager.CONFIG.guardDuration));
        // armorLine truncates the configured bonus to an int, so 2.5 is shown as 2. This line only
        // describes the bonus and applies nothing itself.
        tooltip.add(armorLine(ConfigManager.CONFIG.guardArmorBonus));
    }
}
