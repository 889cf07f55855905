// Stand-in for Minecraft's Hand (net.minecraft.class_1268), intermediary names.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND,
    OFF_HAND
}
