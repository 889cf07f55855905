/*
 * Corrupted guard tincture that always grants CORRUPTED_GUARD at amplifier 0 and adds one random
 * side effect per use, chosen from three with amplifiers 2, 1 and 0. All durations come from
 * config. The tooltip mirrors these amplifiers and durations, adds an armor line, and lists all
 * three side effects, although only one applies.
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

public class CorruptedGuardTinctureItem extends GuardTinctureItem {

    public CorruptedGuardTinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void applyEffect(class_1799 stack, class_3222 player) {
        player.method_6092(new class_1293(
                ModEffects.CORRUPTED_GUARD,
                ConfigManager.CONFIG.corruptedGuardDuration, 0));
        // A single roll picks one case; the values 0, 1 and 2 line up with the bound 3, so each
        // use gets exactly one side effect.
        switch (player.method_59922().method_43048(3)) {
            case 0 -> player.method_6092(new class_1293(
                    class_1294.field_5909,
                    ConfigManager.CONFIG.corruptedGuardSlownessDuration, 2));
            case 1 -> player.method_6092(new class_1293(
                    class_1294.field_5911,
                    ConfigManager.CONFIG.corruptedGuardWeaknessDuration, 1));
            case 2 -> player.method_6092(new class_1293(
                    class_1294.field_5916,
                    ConfigManager.CONFIG.corruptedGuardNauseaDuration, 0));
        }
    }

    @Override
    protected void appendEffectLines(List<class_2561> tooltip) {
        tooltip.add(effectLine("effect.diabolical_potions.corrupted_guard", 0,
                ConfigManager.CONFIG.corruptedGuardDuration));
        // The armor line reads corruptedGuardArmorBonus rather than guardArmorBonus.
        tooltip.add(armorLine(ConfigManager.CONFIG.corruptedGuardArmorBonus));
        tooltip.add(sideEffectHeader());
        tooltip.add(sideEffectLine("effect.minecraft.slowness", 2,
                ConfigManager.CONFIG.corruptedGuardSlownessDuration));
        tooltip.add(sideEffectLine("effect.minecraft.weakness", 1,
                ConfigManager.CONFIG.corruptedGuardWeaknessDuration));
        tooltip.add(sideEffectLine("effect.minecraft.nausea", 0,
                ConfigManager.CONFIG.corruptedGuardNauseaDuration));
    }
}
