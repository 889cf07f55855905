// Stand-in for Minecraft's TooltipType (net.minecraft.class_1836), intermediary names.
package net.minecraft;

public enum class_1836 {
    BASIC,
    ADVANCED
}
