// Stand-in for Minecraft's ItemEntry (net.minecraft.class_77), intermediary names.
package net.minecraft;

public final class class_77 {
    private final class_1792 item;

    private class_77(class_1792 item) {
        this.item = item;
    }

    public static class_77 method_411(class_1792 item) {
        return new class_77(item);
    }

    /** host: one stack of the item. */
    public class_1799 createStack() {
        return new class_1799(item);
    }
}
