// Stand-in for Minecraft's ServerWorld (net.minecraft.class_3218), intermediary names.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
    }
}
