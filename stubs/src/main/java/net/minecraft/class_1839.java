// Stand-in for Minecraft's UseAction (net.minecraft.class_1839), intermediary names.
package net.minecraft;

public enum class_1839 {
    NONE,
    /** DRINK */
    field_8946
}
