// Stand-in for Minecraft's RandomChanceLootCondition (net.minecraft.class_219), intermediary names.
package net.minecraft;

public final class class_219 {
    private final float chance;

    private class_219(float chance) {
        this.chance = chance;
    }

    public static class_219 method_932(float chance) {
        return new class_219(chance);
    }

    /** host: passes when the next float drawn is below the chance. */
    public boolean test(class_5819 random) {
        return random.method_43057() < chance;
    }
}
