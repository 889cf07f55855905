// Stand-in for Minecraft's SoundEvents (net.minecraft.class_3417), intermediary names.
package net.minecraft;

public final class class_3417 {
    /** the drink sound the belt plays */
    public static final class_3414 field_20613 = new class_3414(class_2960.method_60656("item.honey_bottle.drink"));
    /** BUNDLE_INSERT */
    public static final class_3414 field_34376 = new class_3414(class_2960.method_60656("item.bundle.insert"));
    /** BUNDLE_REMOVE_ONE */
    public static final class_3414 field_34377 = new class_3414(class_2960.method_60656("item.bundle.remove_one"));

    private class_3417() {
    }
}
