/*
 * Defines a class_1291 effect that acts once every INTERVAL ticks. method_5552 picks the ticks,
 * and method_5572 then deals DROWN_AMOUNT through the method_48824 damage source. The damage
 * applies only when method_5777 reports false for class_3486.field_15517.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3486;
import net.minecraft.class_4081;

public class CorruptedAirEffect extends class_1291 {
    private static final int INTERVAL = 20;
    private static final float DROWN_AMOUNT = 2.0F;

    public CorruptedAirEffect() {
        super(class_4081.field_18272, 0x006677);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // For example, a duration of 60 gives true and 59 gives false, so one value in every
        // twenty passes.
        return duration % INTERVAL == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (!entity.method_5777(class_3486.field_15517)) {
            entity.method_5643(entity.method_37908().method_48963().method_48824(), DROWN_AMOUNT);
        }
        return super.method_5572(entity, amplifier);
    }
}
