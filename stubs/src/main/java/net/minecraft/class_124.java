// Stand-in for Minecraft's Formatting (net.minecraft.class_124), intermediary names.
package net.minecraft;

/**
 * This stub has only eight colors and no codes or RGB values, so its ordinals differ from
 * Minecraft's.
 */
public enum class_124 {
    /** YELLOW */
    field_1054,
    /** GREEN */
    field_1060,
    /** RED */
    field_1061,
    /** DARK_GRAY */
    field_1063,
    /** GOLD */
    field_1065,
    /** WHITE */
    field_1068,
    /** AQUA */
    field_1075,
    /** GRAY */
    field_1080
}
