// Stand-in for Minecraft's Random (net.minecraft.class_5819), intermediary names.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    /** A bound-exclusive int in [0, bound). */
    int method_43048(int bound);

    /** A float in [0, 1). */
    float method_43057();

    /** Seeded. */
    static class_5819 method_43049(long seed) {
        return over(new Random(seed));
    }

    /** Unseeded. */
    static class_5819 method_43047() {
        return over(new Random());
    }

    private static class_5819 over(Random random) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }
        };
    }
}
