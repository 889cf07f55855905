// Stand-in for Minecraft's DamageTypeTags (net.minecraft.class_8103), intermediary names.
package net.minecraft;

public class class_8103 {
    public static final class_6862 field_42246 = new class_6862(class_2960.method_60656("is_fire"));
}
