// Stand-in for Minecraft's Items (net.minecraft.class_1802), intermediary names.
package net.minecraft;

public final class class_1802 {
    /** POTION */
    public static final class_1792 field_8574 = register("potion", 1);
    /** GLASS_BOTTLE */
    public static final class_1792 field_8469 = register("glass_bottle", 64);

    private class_1802() {
    }

    /**
     * Items get only a stack size, with no default data components, unlike the game.
     */
    private static class_1792 register(String path, int maxCount) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path),
                new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
