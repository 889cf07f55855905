/*
 * Gives tincture stacks an activation-timestamp component as they enter the inventory. It hooks
 * the start of both insertStack and setStack, and both run the same maybeStamp check. maybeStamp
 * writes the value only after a chain of guards passes.
 */
package com.midadex.diabolicalpotions.mixin;

import com.midadex.diabolicalpotions.ModDataComponents;
import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.items.TinctureItem;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stamps the activation timestamp onto tincture ItemStacks when they are
 * inserted into or set in the player's inventory. Stacks that already carry
 * the component keep their existing stamp.
 */
@Mixin(class_1661.class)
public class PlayerInventoryMixin {
    /**
     * Shadowed owner of this inventory; only its method_37908() world is read, to get the time
     * value.
     */
    @Shadow public class_1657 field_7546;

    /**
     * Runs before the insert logic, so the stack is stamped before it lands in a slot.
     */
    @Inject(method = "insertStack(Lnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"))
    private void dp$stampOnInsert(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        maybeStamp(stack);
    }

    @Inject(method = "setStack", at = @At("HEAD"))
    private void dp$stampOnSet(int slot, class_1799 stack, CallbackInfo ci) {
        maybeStamp(stack);
    }

    private void maybeStamp(class_1799 stack) {
        // Guards run in order and the first failure returns, so a stack that already has the
        // component keeps its original value.
        if (!ConfigManager.CONFIG.shouldActivate) return;
        if (stack.method_7960()) return;
        if (!(stack.method_7909() instanceof TinctureItem)) return;
        if (stack.method_57826(ModDataComponents.ACTIVATION_TIMESTAMP)) return;
        // The stamp is written only when the world is a class_3218; otherwise the stack stays
        // unstamped until a later insert or set.
        if (field_7546.method_37908() instanceof class_3218 sw) {
            stack.method_57379(ModDataComponents.ACTIVATION_TIMESTAMP, sw.method_8510());
        }
    }
}
