/*
 * Corrupted dousing tincture that always grants FIRE_HEAL and adds one of three harmful side
 * effects, picked at random on each use, in place of the parent's single effect. Every effect is
 * applied at amplifier 0 with its own configured duration. The tooltip lists the main effect and
 * then, under the side-effect header, all three possible side effects, although a use applies only
 * one.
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

public class CorruptedDousingTinctureItem extends DousingTinctureItem {

    public CorruptedDousingTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6092(new class_1293(
                ModEffects.FIRE_HEAL,
                ConfigManager.CONFIG.corruptedDousingFireHealDuration, 0));
        // The cases 0, 1 and 2 match the bound 3 passed to the roll, so each roll in that range
        // applies exactly one side effect; adding a case means raising the bound as well.
        switch (player.method_59922().method_43048(3)) {
            case 0 -> player.method_6092(new class_1293(
                    ModEffects.FROST_BUILDUP,
                    ConfigManager.CONFIG.corruptedDousingFrostBuildupDuration, 0));
            case 1 -> player.method_6092(new class_1293(
                    class_1294.field_38092,
                    ConfigManager.CONFIG.corruptedDousingDarknessDuration, 0));
            case 2 -> player.method_6092(new class_1293(
                    class_1294.field_5911,
                    ConfigManager.CONFIG.corruptedDousingWeaknessDuration, 0));
        }
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.diabolical_potions.fire_heal", 0,
                ConfigManager.CONFIG.corruptedDousingFireHealDuration));
        tooltip.add(sideEffectHeader());
        tooltip.add(sideEffectLine("effect.diabolical_potions.frost_buildup", 0,
                ConfigManager.CONFIG.corruptedDousingFrostBuildupDuration));
        tooltip.add(sideEffectLine("effect.minecraft.darkness", 0,
                ConfigManager.CONFIG.corruptedDousingDarknessDuration));
        tooltip.add(sideEffectLine("effect.minecraft.weakness", 0,
                ConfigManager.CONFIG.corruptedDousingWeaknessDuration));
    }
}
