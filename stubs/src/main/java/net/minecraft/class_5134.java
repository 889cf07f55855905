// Stand-in for Minecraft's EntityAttributes (net.minecraft.class_5134), intermediary names.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23724 = new class_6880.class_6883<>(new class_1320("armor", 0));
    public static final class_6880<class_1320> field_23716 = new class_6880.class_6883<>(new class_1320("max_health", 20));
}
