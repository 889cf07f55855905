/*
 * Builds a Cloth Config screen that edits the fields of the shared ConfigManager.CONFIG object in
 * place. The create method reads the current values once to seed each entry and groups the entries
 * into six categories. Each entry gets a default for its reset button and a save consumer that
 * writes the edited value back. When the user saves, the consumers update CONFIG and then
 * ConfigManager.save persists it. Nothing is kept between calls, so each call gives a new screen
 * seeded from whatever CONFIG holds at that moment.
 */
package com.midadex.diabolicalpotions.client;

import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.config.DiabolicalPotionsConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Builds the Diabolical Potions Cloth Config screen.
 *
 * All fields hot-apply except the two item-attribute values
 * (guardArmorBonus / corruptedGuardArmorBonus), which require a restart.
 */
@Environment(EnvType.CLIENT)
public final class DiabolicalPotionsConfigScreen {

	/**
	 * Private, so the class is used only through its static factory and is never instantiated.
	 */
	private DiabolicalPotionsConfigScreen() {
	}

	/**
	 * Builds the config screen, returning to {@code parent} when closed.
	 */
	public static class_437 create(class_437 parent) {
		// cfg is read only here, to fill in each entry's starting value. The save consumers read
		// ConfigManager.CONFIG again when they run, so they write to whatever object that field
		// holds at save time, which need not be this one.
		DiabolicalPotionsConfig cfg = ConfigManager.CONFIG;

		// Cloth Config runs the saving runnable after the entries' save consumers, so
		// ConfigManager.save sees the edited values. Closing without saving runs neither and
		// leaves CONFIG untouched.
		ConfigBuilder builder = ConfigBuilder.create()
			.setParentScreen(parent)
			.setTitle(class_2561.method_43471("config.diabolical_potions.title"))
			.setSavingRunnable(ConfigManager::save);

		// One entry builder serves every category. Each start call begins a separate entry, and
		// build() must finish it before it is added.
		ConfigEntryBuilder eb = builder.entryBuilder();

		// ---- General ----
		ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.general"));
		// A long field, because the consumer assigns a long to activationTicks. Changing that
		// field's type means switching the start method to match, or the lambda will not compile.
		// The 600L default is only what the reset button restores; the value first shown comes
		// from cfg.
		general.addEntry(eb.startLongField(class_2561.method_43471("config.diabolical_potions.activationTicks"), cfg.activationTicks)
			.setDefaultValue(600L)
			.setSaveConsumer(v -> ConfigManager.CONFIG.activationTicks = v)
			.build());
		// A boolean toggle whose reset button returns it to false, whatever its starting value
		// was.
		general.addEntry(eb.startBooleanToggle(class_2561.method_43471("config.diabolical_potions.shouldActivate"), cfg.shouldActivate)
			.setDefaultValue(false)
			.setSaveConsumer(v -> ConfigManager.CONFIG.shouldActivate = v)
			.build());

		// ---- Life (Healing + Corrupted Healing) ----
		ConfigCategory life = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.life"));
		// When this is true the percent fields below are the ones in play. When it is false the
		// flat heal amounts are used.
		life.addEntry(eb.startBooleanToggle(class_2561.method_43471("config.diabolical_potions.healingUsePercentMaxHealth"), cfg.healingUsePercentMaxHealth)
			.setDefaultValue(true)
			.setSaveConsumer(v -> ConfigManager.CONFIG.healingUsePercentMaxHealth = v)
			.build());
		// The percent defaults rise 20, 30, 40 from normal to greater to corrupted healing. No min
		// or max is set, so the float field accepts negative values or values above 100.
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.healingHealPercent"), cfg.healingHealPercent)
			.setDefaultValue(20f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.healingHealPercent = v)
			.build());
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.greaterHealingHealPercent"), cfg.greaterHealingHealPercent)
			.setDefaultValue(30f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterHealingHealPercent = v)
			.build());
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.corruptedHealingHealPercent"), cfg.corruptedHealingHealPercent)
			.setDefaultValue(40f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingHealPercent = v)
			.build());
		// The flat defaults are 6, 9 and 9. With the toggle off, corrupted healing restores the
		// same as greater healing, while under percents it restores 40 against 30.
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.healingHealAmount"), cfg.healingHealAmount)
			.setDefaultValue(6f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.healingHealAmount = v)
			.build());
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.greaterHealingHealAmount"), cfg.greaterHealingHealAmount)
			.setDefaultValue(9f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterHealingHealAmount = v)
			.build());
		life.addEntry(eb.startFloatField(class_2561.method_43471("config.diabolical_potions.corruptedHealingHealAmount"), cfg.corruptedHealingHealAmount)
			.setDefaultValue(9f)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingHealAmount = v)
			.build());
		// The four corrupted-healing side-effect durations are plain ints with no bounds. Their
		// defaults are 160, 120, 300 and 200, so by default the poison entry outlasts the
		// regeneration entry.
		life.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedHealingRegenDuration"), cfg.corruptedHealingRegenDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingRegenDuration = v)
			.build());
		life.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedHealingHungerDuration"), cfg.corruptedHealingHungerDuration)
			.setDefaultValue(120)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingHungerDuration = v)
			.build());
		life.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedHealingPoisonDuration"), cfg.corruptedHealingPoisonDuration)
			.setDefaultValue(300)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingPoisonDuration = v)
			.build());
		life.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedHealingMaxHealthDuration"), cfg.corruptedHealingMaxHealthDuration)
			.setDefaultValue(200)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedHealingMaxHealthDuration = v)
			.build());

		// ---- Gold (Warding + Corrupted Warding) ----
		ConfigCategory gold = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.gold"));
		// Normal and greater durations default to 80 and 120 here, the same pair used in the Iron
		// and Flame groups.
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.wardingDuration"), cfg.wardingDuration)
			.setDefaultValue(80)
			.setSaveConsumer(v -> ConfigManager.CONFIG.wardingDuration = v)
			.build());
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.greaterWardingDuration"), cfg.greaterWardingDuration)
			.setDefaultValue(120)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterWardingDuration = v)
			.build());
		// Each corrupted-warding effect has its own duration, all defaulting to 160, so they can
		// be tuned apart even though they start equal.
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedWardingAbsorptionDuration"), cfg.corruptedWardingAbsorptionDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedWardingAbsorptionDuration = v)
			.build());
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedWardingDrainDuration"), cfg.corruptedWardingDrainDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedWardingDrainDuration = v)
			.build());
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedWardingSlownessDuration"), cfg.corruptedWardingSlownessDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedWardingSlownessDuration = v)
			.build());
		gold.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedWardingDarknessDuration"), cfg.corruptedWardingDarknessDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedWardingDarknessDuration = v)
			.build());

		// ---- Iron (Guard + Corrupted Guard). The two armor-attribute values require a restart. ----
		ConfigCategory iron = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.iron"));
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.guardDuration"), cfg.guardDuration)
			.setDefaultValue(80)
			.setSaveConsumer(v -> ConfigManager.CONFIG.guardDuration = v)
			.build());
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.greaterGuardDuration"), cfg.greaterGuardDuration)
			.setDefaultValue(120)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterGuardDuration = v)
			.build());
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedGuardDuration"), cfg.corruptedGuardDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedGuardDuration = v)
			.build());
		// requireRestart marks the entry so that saving a changed value prompts for a restart. The
		// save consumer still assigns the new double to CONFIG at once, like any other entry.
		iron.addEntry(eb.startDoubleField(class_2561.method_43471("config.diabolical_potions.guardArmorBonus"), cfg.guardArmorBonus)
			.setDefaultValue(8.0)
			.setSaveConsumer(v -> ConfigManager.CONFIG.guardArmorBonus = v)
			.requireRestart()
			.build());
		// The corrupted bonus defaults to 16.0, twice the 8.0 of the normal guard, and it is also
		// flagged with requireRestart.
		iron.addEntry(eb.startDoubleField(class_2561.method_43471("config.diabolical_potions.corruptedGuardArmorBonus"), cfg.corruptedGuardArmorBonus)
			.setDefaultValue(16.0)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedGuardArmorBonus = v)
			.requireRestart()
			.build());
		// The corrupted-guard side-effect durations each default to 160, matching
		// corruptedGuardDuration itself.
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedGuardSlownessDuration"), cfg.corruptedGuardSlownessDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedGuardSlownessDuration = v)
			.build());
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedGuardWeaknessDuration"), cfg.corruptedGuardWeaknessDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedGuardWeaknessDuration = v)
			.build());
		iron.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedGuardNauseaDuration"), cfg.corruptedGuardNauseaDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedGuardNauseaDuration = v)
			.build());

		// ---- Snow (Dousing + Corrupted Dousing) ----
		ConfigCategory snow = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.snow"));
		// Dousing breaks the 80/120 pair: greater dousing defaults to 160, double the normal 80.
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.dousingDuration"), cfg.dousingDuration)
			.setDefaultValue(80)
			.setSaveConsumer(v -> ConfigManager.CONFIG.dousingDuration = v)
			.build());
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.greaterDousingDuration"), cfg.greaterDousingDuration)
			.setDefaultValue(160)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterDousingDuration = v)
			.build());
		// The first three corrupted-dousing effects default to 600, while the weakness entry below
		// defaults to 300, half as long.
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedDousingFireHealDuration"), cfg.corruptedDousingFireHealDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedDousingFireHealDuration = v)
			.build());
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedDousingFrostBuildupDuration"), cfg.corruptedDousingFrostBuildupDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedDousingFrostBuildupDuration = v)
			.build());
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedDousingDarknessDuration"), cfg.corruptedDousingDarknessDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedDousingDarknessDuration = v)
			.build());
		snow.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedDousingWeaknessDuration"), cfg.corruptedDousingWeaknessDuration)
			.setDefaultValue(300)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedDousingWeaknessDuration = v)
			.build());

		// ---- Flame (Warmth + Corrupted Warmth) ----
		ConfigCategory flame = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.flame"));
		flame.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.warmthDuration"), cfg.warmthDuration)
			.setDefaultValue(80)
			.setSaveConsumer(v -> ConfigManager.CONFIG.warmthDuration = v)
			.build());
		flame.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.greaterWarmthDuration"), cfg.greaterWarmthDuration)
			.setDefaultValue(120)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterWarmthDuration = v)
			.build());
		// Corrupted warmth defaults to 600, five times the greater 120.
		flame.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedWarmthDuration"), cfg.corruptedWarmthDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedWarmthDuration = v)
			.build());

		// ---- Breath (Air + Corrupted Air) ----
		ConfigCategory breath = builder.getOrCreateCategory(class_2561.method_43471("config.diabolical_potions.category.breath"));
		// Air restore values are whole percents of max air. The default 50 restores half the bar
		// and greater restores 75.
		breath.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.airRestorePercent"), cfg.airRestorePercent)
			.setDefaultValue(50)
			.setSaveConsumer(v -> ConfigManager.CONFIG.airRestorePercent = v)
			.build());
		// Neither air percent field has a bound, so values above 100 or below 0 are saved as
		// typed.
		breath.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.greaterAirRestorePercent"), cfg.greaterAirRestorePercent)
			.setDefaultValue(75)
			.setSaveConsumer(v -> ConfigManager.CONFIG.greaterAirRestorePercent = v)
			.build());
		// Corrupted air and its water-breathing entry both default to 600 but are separate fields,
		// so one can be changed without the other.
		breath.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedAirDuration"), cfg.corruptedAirDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedAirDuration = v)
			.build());
		breath.addEntry(eb.startIntField(class_2561.method_43471("config.diabolical_potions.corruptedAirWaterBreathingDuration"), cfg.corruptedAirWaterBreathingDuration)
			.setDefaultValue(600)
			.setSaveConsumer(v -> ConfigManager.CONFIG.corruptedAirWaterBreathingDuration = v)
			.build());

		// build() turns the collected categories into the screen returned to the caller, and the
		// parent set above is shown again when it closes.
		return builder.build();
	}
}
