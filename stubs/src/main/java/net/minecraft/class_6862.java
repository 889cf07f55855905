// Stand-in for Minecraft's TagKey (net.minecraft.class_6862), intermediary names.
package net.minecraft;

public record class_6862(class_2960 id) {
}
