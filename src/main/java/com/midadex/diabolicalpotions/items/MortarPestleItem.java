package com.midadex.diabolicalpotions.items;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class MortarPestleItem extends class_1792 {

    public MortarPestleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Leaves a single pestle behind in the crafting grid.
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // Returns a one-item copy, so a stack of pestles leaves exactly one behind.
        return stack.method_46651(1);
    }
}
