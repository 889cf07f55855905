// Stand-in for Minecraft's StackReference (net.minecraft.class_5630), intermediary names.
package net.minecraft;

public class class_5630 {
    private class_1799 stack;

    /** host */
    public class_5630(class_1799 stack) {
        this.stack = stack;
    }

    /** host */
    public class_1799 get() {
        return stack;
    }

    public boolean method_32332(class_1799 stack) {
        // Always accepts; Minecraft's references may refuse and return false.
        this.stack = stack;
        return true;
    }
}
