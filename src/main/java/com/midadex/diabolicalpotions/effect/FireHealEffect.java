/*
 * Declares a class_1291 effect with category field_18271 and colour 0xFF6600, and adds no
 * behaviour of its own.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class FireHealEffect extends class_1291 {
    public FireHealEffect() {
        super(class_4081.field_18271, 0xFF6600);
    }
}
