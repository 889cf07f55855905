// Stand-in for Minecraft's ItemEntity (net.minecraft.class_1542), intermediary names: a stack
// thrown into the world. The stand-in world keeps no entities.
package net.minecraft;

public class class_1542 {
    private final class_1799 stack;

    public class_1542(class_1799 stack) {
        this.stack = stack;
    }
}
