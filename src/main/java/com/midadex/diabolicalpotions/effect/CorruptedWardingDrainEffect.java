/*
 * Runs a check each time duration is a multiple of INTERVAL. At each such point it deals
 * DRAIN_AMOUNT through the method_48831 damage source, but only while the entity also has
 * class_1294.field_5898 active. Without that effect, a passing tick only returns the result from
 * super.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class CorruptedWardingDrainEffect extends class_1291 {
    private static final int INTERVAL = 20;
    private static final float DRAIN_AMOUNT = 1.0F;

    public CorruptedWardingDrainEffect() {
        super(class_4081.field_18272, 0x660044);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % INTERVAL == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6059(class_1294.field_5898)) {
            entity.method_5643(entity.method_37908().method_48963().method_48831(), DRAIN_AMOUNT);
        }
        return super.method_5572(entity, amplifier);
    }
}
