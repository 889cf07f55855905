/*
 * Holds the mod's tunable values as public mutable fields with defaults and no validation, so zero
 * or negative values are stored as given. Most settings come in plain, greater and corrupted
 * variants. The corrupted variants add extra duration fields for their side effects. GuardEffect
 * and CorruptedGuardEffect read their armor bonus fields through ConfigManager.CONFIG inside their
 * constructors.
 */
package com.midadex.diabolicalpotions.config;

public class DiabolicalPotionsConfig {
    public long activationTicks = 600L;
    public boolean shouldActivate = false;
    public boolean healingUsePercentMaxHealth = true;
    public float healingHealPercent = 20F;
    public float greaterHealingHealPercent = 30F;
    public float corruptedHealingHealPercent = 40F;
    public float healingHealAmount = 6.0F;
    public float greaterHealingHealAmount = 9.0F;
    public float corruptedHealingHealAmount = 9.0F;
    public int corruptedHealingRegenDuration = 160;
    public int corruptedHealingHungerDuration = 120;
    public int corruptedHealingPoisonDuration = 300;
    public int corruptedHealingMaxHealthDuration = 200;
    public int wardingDuration = 80;
    public int greaterWardingDuration = 120;
    public int corruptedWardingAbsorptionDuration = 160;
    public int corruptedWardingDrainDuration = 160;
    public int corruptedWardingSlownessDuration = 160;
    public int corruptedWardingDarknessDuration = 160;
    public int guardDuration = 80;
    public int greaterGuardDuration = 120;
    public int corruptedGuardDuration = 160;
    /**
     * GuardEffect's constructor passes this double to method_5566. Once that effect object exists,
     * later changes to this field do not affect it.
     */
    public double guardArmorBonus = 8.0;
    /**
     * CorruptedGuardEffect reads this field the same way. Its default is twice guardArmorBonus:
     * 16.0 against 8.0.
     */
    public double corruptedGuardArmorBonus = 16.0;
    public int corruptedGuardSlownessDuration = 160;
    public int corruptedGuardWeaknessDuration = 160;
    public int corruptedGuardNauseaDuration = 160;
    public int dousingDuration = 80;
    public int greaterDousingDuration = 160;
    public int corruptedDousingFireHealDuration = 600;
    public int corruptedDousingFrostBuildupDuration = 600;
    public int corruptedDousingDarknessDuration = 600;
    public int corruptedDousingWeaknessDuration = 300;
    public int warmthDuration = 80;
    public int greaterWarmthDuration = 120;
    public int corruptedWarmthDuration = 600;
    public int airRestorePercent = 50;
    public int greaterAirRestorePercent = 75;
    public int corruptedAirDuration = 600;
    public int corruptedAirWaterBreathingDuration = 600;
}
