// Stand-in for Minecraft's Slot (net.minecraft.class_1735), intermediary names.
package net.minecraft;

public class class_1735 {
    private class_1799 stack;

    /** host: a slot holding this stack. */
    public class_1735(class_1799 stack) {
        this.stack = stack;
    }

    public boolean method_7681() {
        return !stack.method_7960();
    }

    public class_1799 method_7677() {
        return stack;
    }

    /** Takes up to n items out of the slot and returns them. */
    public class_1799 method_7671(int n) {
        class_1799 taken = stack.method_46651(Math.min(n, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        if (stack.method_7960()) {
            stack = class_1799.field_8037;
        }
        return taken;
    }
}
