/*
 * Stronger guard tincture that applies GUARD at amplifier 0 for greaterGuardDuration ticks and
 * shows that effect plus an armor bonus line in its tooltip.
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

public class GreaterGuardTinctureItem extends GuardTinctureItem {

    public GreaterGuardTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6092(new class_1293(
                ModEffects.GUARD,
                ConfigManager.CONFIG.greaterGuardDuration, 0));
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.diabolical_potions.guard", 0,
                ConfigManager.CONFIG.greaterGuardDuration));
        // Only the duration comes from a greater-prefixed setting; the armor line reads
        // guardArmorBonus.
        tooltip.add(armorLine(ConfigManager.CONFIG.guardArmorBonus));
    }
}
