// Stand-in for Minecraft's FluidTags (net.minecraft.class_3486), intermediary names.
package net.minecraft;

public class class_3486 {
    public static final class_6862 field_15517 = new class_6862(class_2960.method_60656("water"));
}
