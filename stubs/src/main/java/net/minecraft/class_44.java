// Stand-in for Minecraft's ConstantLootNumberProvider (net.minecraft.class_44), intermediary names.
package net.minecraft;

public final class class_44 {
    private final float value;

    private class_44(float value) {
        this.value = value;
    }

    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    /** host: the value as a whole count. */
    public int count() {
        return Math.round(value);
    }
}
