/*
 * Base class for drinkable items. A stack stamped with ACTIVATION_TIMESTAMP cannot start being
 * used until activationTicks have passed since the stamp. Finishing a use calls the subclass's
 * applyEffect, then spends one item and hands back a bottle. Subclasses supply applyEffect and
 * appendEffectLines, and the tooltip method appends a countdown after their lines while activation
 * is pending. The static helpers build the colored tooltip lines, so every subclass formats its
 * lines the same way.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.ModDataComponents;
import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public abstract class TinctureItem extends class_1792 {

    public TinctureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * An unstamped stack counts as active at once. A stamped stack turns active when world time
     * minus the stamp reaches activationTicks; for example, stamp 1000 and activationTicks 200
     * give true from time 1200.
     */
    public boolean isActive(class_1799 stack, class_3218 world) {
        Long stamped = stack.method_57824(ModDataComponents.ACTIVATION_TIMESTAMP);
        if (stamped == null) return true;
        return world.method_8510() - stamped >= ConfigManager.CONFIG.activationTicks;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Every tincture has the same fixed use length of 32, regardless of stack or user.
        return 32;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Block consumption during activating phase
        Long stamped = stack.method_57824(ModDataComponents.ACTIVATION_TIMESTAMP);
        // This is the inverse of isActive's test, done inline; a stack with no stamp always
        // passes.
        if (stamped != null && world.method_8510() - stamped < ConfigManager.CONFIG.activationTicks) {
            // Returns before method_6019, so no use begins for this click.
            return class_1271.method_22431(stack);
        }
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // applyEffect runs only when field_9236 is false and the user is a class_3222. The
        // consumption below does not depend on this check.
        if (!world.field_9236 && user instanceof class_3222 player) {
            applyEffect(stack, player);
        }

        // No item is spent when the user is not a class_1657 or method_7337 returns true; in that
        // case the stack is returned unchanged.
        if (user instanceof class_1657 player && !player.method_7337()) {
            stack.method_7934(1);
            if (stack.method_7960()) {
                // An emptied stack is replaced by a single bottle. For example, drinking from a
                // stack of 1 leaves the bottle in the hand.
                return new class_1799(class_1802.field_8469);
            } else {
                // Otherwise the bottle goes to the inventory, or is dropped when it is full, while
                // the remaining stack stays in hand.
                class_1799 bottle = new class_1799(class_1802.field_8469);
                // With 3 tinctures, 2 stay in hand and this new bottle goes elsewhere.
                if (!player.method_31548().method_7394(bottle)) player.method_7328(bottle, false);
            }
        }

        return stack;
    }

    /**
     * Subclasses grant their effect here. The stack they receive has not yet had its count
     * reduced.
     */
    public abstract void applyEffect(class_1799 stack, class_3222 player);

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        appendEffectLines(tooltip);
        // Activation countdown for activating tinctures
        Long stamped = stack.method_57824(ModDataComponents.ACTIVATION_TIMESTAMP);
        if (stamped != null) {
            class_310 mc = class_310.method_1551();
            // Without mc or its field_1687, the current time cannot be read, so no countdown is
            // shown.
            if (mc != null && mc.field_1687 != null) {
                long ticksRemaining = ConfigManager.CONFIG.activationTicks - (mc.field_1687.method_8510() - stamped);
                if (ticksRemaining > 0) {
                    // Rounds up to whole seconds at 20 ticks each: 39 ticks left gives (39 + 19) /
                    // 20 = 2, and 20 ticks gives 1. The line disappears once ticksRemaining
                    // reaches 0.
                    long seconds = (ticksRemaining + 19) / 20;
                    tooltip.add(class_2561.method_43469("tooltip.diabolical_potions.activating", seconds)
                            .method_27692(class_124.field_1054));
                }
            }
        }
    }

    /** Override to add the effect descriptions to the tooltip. */
    protected abstract void appendEffectLines(List<class_2561> tooltip);

    // ── Tooltip helpers ──────────────────────────────────────────────────────

    /** Aqua status-effect line: "Absorption II | 60s" */
    protected static class_5250 effectLine(String effectKey, int amplifier, int durationTicks) {
        return buildEffectText(effectKey, amplifier, durationTicks).method_27692(class_124.field_1075);
    }

    /** Red status-effect line (harmful side effect): "Slowness I | 20s" */
    protected static class_5250 harmfulLine(String effectKey, int amplifier, int durationTicks) {
        return buildEffectText(effectKey, amplifier, durationTicks).method_27692(class_124.field_1061);
    }

    /** Gold "Side Effects:" section header. */
    protected static class_5250 sideEffectHeader() {
        return class_2561.method_43471("tooltip.diabolical_potions.side_effects")
                .method_27692(class_124.field_1065);
    }

    /** Grey "  • Mining Fatigue I | 60s" sub-line. */
    protected static class_5250 sideEffectLine(String effectKey, int amplifier, int durationTicks) {
        return class_2561.method_43470("  • ")
                .method_10852(buildEffectText(effectKey, amplifier, durationTicks))
                .method_27692(class_124.field_1080);
    }

    /** Green healing line (percent or flat). */
    protected static class_5250 healLine(float percentValue, float flatHalfHearts) {
        if (ConfigManager.CONFIG.healingUsePercentMaxHealth) {
            return class_2561.method_43469("tooltip.diabolical_potions.heal_percent",
                    Math.round(percentValue)).method_27692(class_124.field_1060);
        } else {
            // The flat value is in half hearts: 5 becomes 2.5 and prints as "2.5", while 6 becomes
            // 3 and prints as "3" without a decimal.
            float hearts = flatHalfHearts / 2f;
            String heartsStr = (hearts == (int) hearts)
                    ? String.valueOf((int) hearts)
                    : String.format("%.1f", hearts);
            return class_2561.method_43469("tooltip.diabolical_potions.heal_flat", heartsStr)
                    .method_27692(class_124.field_1060);
        }
    }

    /** Aqua air-restore line. */
    protected static class_5250 airLine(int percent) {
        return class_2561.method_43469("tooltip.diabolical_potions.restore_air", percent)
                .method_27692(class_124.field_1075);
    }

    /** Grey armor-bonus line. */
    protected static class_5250 armorLine(double bonus) {
        // The cast truncates, so a bonus of 2.9 is shown as 2.
        return class_2561.method_43469("tooltip.diabolical_potions.armor_bonus", (int) bonus)
                .method_27692(class_124.field_1080);
    }

    /** Returns "EffectName I | 60s" (colour-free; callers apply the formatting). */
    protected static class_5250 buildEffectText(String effectKey, int amplifier, int durationTicks) {
        class_5250 text = class_2561.method_43471(effectKey);
        text.method_10852(class_2561.method_43470(" " + roman(amplifier + 1)));
        text.method_10852(class_2561.method_43470(" | " + durationTicks / 20 + "s"));
        return text;
    }

    private static String roman(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            // Levels above 5, or 0 and below, fall back to plain digits; amplifier 5, for example,
            // shows as 6.
            default -> String.valueOf(level);
        };
    }
}
