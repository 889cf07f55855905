// Stand-in for Minecraft's GameOptions (net.minecraft.class_315), intermediary names.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
