// Stand-in for Minecraft's TextRenderer (net.minecraft.class_327), intermediary names.
package net.minecraft;

public class class_327 {
}
