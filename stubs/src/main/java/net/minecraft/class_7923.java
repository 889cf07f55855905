// Stand-in for Minecraft's Registries (net.minecraft.class_7923), intermediary names.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1761> field_44687 = new class_2378<>();

    private class_7923() {
    }
}
