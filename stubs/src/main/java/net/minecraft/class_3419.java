// Stand-in for Minecraft's SoundCategory (net.minecraft.class_3419), intermediary names.
package net.minecraft;

public enum class_3419 {
    /** PLAYERS */
    field_15248
}
