// Stand-in for Minecraft's InputUtil (net.minecraft.class_3675), intermediary names.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
