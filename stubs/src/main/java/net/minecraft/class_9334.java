// Stand-in for Minecraft's DataComponentTypes (net.minecraft.class_9334), intermediary names.
package net.minecraft;

public final class class_9334 {
    /** POTION_CONTENTS */
    public static final class_9331<class_1844> field_49651 = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60656("potion_contents"), class_9331.<class_1844>method_57873().method_57880());

    private class_9334() {
    }
}
