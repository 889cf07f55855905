/*
 * Each time duration is a multiple of INTERVAL (10), it calls method_5639 with 1.0f on the entity
 * regardless of the entity's state, then returns the result from super.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class CorruptedWarmthEffect extends class_1291 {
    private static final int INTERVAL = 10;

    public CorruptedWarmthEffect() {
        super(class_4081.field_18272, 0xFF2200);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % INTERVAL == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        entity.method_5639(1.0f);
        return super.method_5572(entity, amplifier);
    }
}
