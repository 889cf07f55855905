// Stand-in for Minecraft's RegistryKeys (net.minecraft.class_7924), intermediary names.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = of("item_group");
    public static final class_5321<class_2378<class_52>> field_50079 = of("loot_table");

    private class_7924() {
    }

    private static <T> class_5321<class_2378<T>> of(String path) {
        return new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(path));
    }
}
