package com.midadex.diabolicalpotions.mixin;

import net.minecraft.class_1734;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Kept as a no-op mixin with no injectors.
 */
@Mixin(class_1734.class)
public class CraftingResultSlotMixin {
}
