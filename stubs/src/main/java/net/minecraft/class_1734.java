// Stand-in for Minecraft's CraftingResultSlot (net.minecraft.class_1734), intermediary names.
package net.minecraft;

public class class_1734 extends class_1735 {
    public class_1734(class_1799 stack) {
        super(stack);
    }
}
