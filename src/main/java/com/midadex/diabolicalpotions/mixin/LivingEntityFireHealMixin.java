package com.midadex.diabolicalpotions.mixin;

import com.midadex.diabolicalpotions.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts fire-type damage before it reduces health while an entity has
 * the {@link ModEffects#FIRE_HEAL} effect.
 *
 * <h2>Strategy</h2>
 * Inject at HEAD of {@code damage()}. When a fire-type source hits an entity
 * with FIRE_HEAL, we:
 * <ul>
 *   <li>Call {@code heal(amount)} immediately with the damage dealt.</li>
 *   <li>Cancel the damage (return {@code false}), so no health is removed.</li>
 * </ul>
 */
@Mixin(class_1309.class)
public class LivingEntityFireHealMixin {

    /**
     * Runs at HEAD so the check happens before armor, invulnerability frames or any health change
     * apply; the full raw amount is what gets healed.
     */
    @Inject(
            method  = "damage",
            at      = @At("HEAD"),
            cancellable = true)
    private void diabolicalPotions$onFireDamage(
            class_1282 source, float amount,
            CallbackInfoReturnable<Boolean> cir) {

        // Mixin classes are not the target type at compile time, so the cast through Object is
        // needed to call entity methods on this.
        class_1309 self = (class_1309) (Object) this;

        // Both conditions must hold; fire damage without the effect, or other damage with it,
        // falls through to normal handling.
        if (source.method_48789(class_8103.field_42246) && self.method_6059(ModEffects.FIRE_HEAL)) {
            // Convert the fire damage into healing — health is not reduced.
            self.method_6025(amount);
            // Returning false reports the hit as not taken, so knockback and hurt handling after
            // HEAD are skipped too.
            cir.setReturnValue(false);
        }
    }
}
