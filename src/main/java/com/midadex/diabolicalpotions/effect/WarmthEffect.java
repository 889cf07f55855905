/*
 * Every time duration is a multiple of INTERVAL (8), it lowers the entity's method_32312 count by
 * THAW_PER_INTERVAL and never goes below zero.
 */
package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class WarmthEffect extends class_1291 {
    private static final int INTERVAL = 8;
    private static final int THAW_PER_INTERVAL = 7;

    public WarmthEffect() {
        super(class_4081.field_18271, 0xAADDFF);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % INTERVAL == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        int current = entity.method_32312();
        // At zero nothing is written. From 5, the clamp stores 0 rather than -2.
        if (current > 0) {
            entity.method_32317(Math.max(0, current - THAW_PER_INTERVAL));
        }
        return super.method_5572(entity, amplifier);
    }
}
