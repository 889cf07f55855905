// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.class_1293), intermediary names.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int amplifier;
    /**
     * class_1309.tick counts this down, whereas in Minecraft the instance counts itself down.
     */
    int duration;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.effect, other.duration, other.amplifier);
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }

    public int method_5578() {
        return amplifier;
    }

    /** host: ticks left. */
    public int getDuration() {
        return duration;
    }
}
