/*
 * Registers the mod's nine status effects in the status effect registry and keeps each one as the
 * registry reference holder, not the bare effect object. Registration runs in the static
 * initializer, in declaration order, the first time the class is touched. initialize exists only
 * to trigger that and write a log line. Each identifier pairs MOD_ID with a path string, and that
 * path is the id that saved effects and resource files use.
 */
package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.effect.CorruptedAirEffect;
import com.midadex.diabolicalpotions.effect.CorruptedGuardEffect;
import com.midadex.diabolicalpotions.effect.CorruptedMaxHealthEffect;
import com.midadex.diabolicalpotions.effect.CorruptedWardingDrainEffect;
import com.midadex.diabolicalpotions.effect.CorruptedWarmthEffect;
import com.midadex.diabolicalpotions.effect.FireHealEffect;
import com.midadex.diabolicalpotions.effect.FrostBuildupEffect;
import com.midadex.diabolicalpotions.effect.GuardEffect;
import com.midadex.diabolicalpotions.effect.WarmthEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {

    /**
     * Each effect object is created exactly once, here. The path string must stay unique within
     * the status effect registry, and renaming it changes the id saved data is resolved against.
     */
    public static final class_6880.class_6883<class_1291> GUARD = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "guard"),
            new GuardEffect()
    );

    public static final class_6880.class_6883<class_1291> WARMTH = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "warmth"),
            new WarmthEffect()
    );

    // Corrupted variants
    public static final class_6880.class_6883<class_1291> CORRUPTED_MAX_HEALTH = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "corrupted_max_health"),
            new CorruptedMaxHealthEffect()
    );

    public static final class_6880.class_6883<class_1291> CORRUPTED_WARDING_DRAIN = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "corrupted_warding_drain"),
            new CorruptedWardingDrainEffect()
    );

    public static final class_6880.class_6883<class_1291> CORRUPTED_GUARD = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "corrupted_guard"),
            new CorruptedGuardEffect()
    );

    /**
     * Frost buildup and fire heal are declared among the corrupted variants but are standalone
     * effects with their own ids.
     */
    public static final class_6880.class_6883<class_1291> FROST_BUILDUP = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "frost_buildup"),
            new FrostBuildupEffect()
    );

    public static final class_6880.class_6883<class_1291> FIRE_HEAL = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "fire_heal"),
            new FireHealEffect()
    );

    public static final class_6880.class_6883<class_1291> CORRUPTED_WARMTH = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "corrupted_warmth"),
            new CorruptedWarmthEffect()
    );

    public static final class_6880.class_6883<class_1291> CORRUPTED_AIR = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "corrupted_air"),
            new CorruptedAirEffect()
    );

    /**
     * DiabolicalPotions.init calls this before ModItems.initialize, so these effects are
     * registered before the item fields are built, unless something loads ModItems earlier.
     */
    public static void initialize() {
        DiabolicalPotions.LOGGER.info("Registered status effects");
    }
}
