// Stand-in for Minecraft's ClickType (net.minecraft.class_5536), intermediary names.
package net.minecraft;

public enum class_5536 {
    field_27013,
    field_27014
}
