package com.midadex.diabolicalpotions.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Adds 5 frozen ticks every 2 ticks, so against the 2 a tick that thaw out of powder snow it nets
 * 1 every 2 ticks, capped at twice the entity's freeze threshold.
 */
public class FrostBuildupEffect extends class_1291 {
    private static final int INTERVAL = 2;
    private static final int BUILDUP_PER_INTERVAL = 5;

    public FrostBuildupEffect() {
        super(class_4081.field_18272, 0xAADDFF);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % INTERVAL == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // The cap lets buildup pass the full-freeze point, so freezing stays in effect for a while
        // after the effect ends.
        int maxFreeze = entity.method_32315() * 2;
        int current = entity.method_32312();
        if (current < maxFreeze) {
            entity.method_32317(Math.min(maxFreeze, current + BUILDUP_PER_INTERVAL));
        }
        return super.method_5572(entity, amplifier);
    }
}
