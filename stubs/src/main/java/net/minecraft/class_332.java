// Stand-in for Minecraft's DrawContext (net.minecraft.class_332), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records each draw call, in order, as one readable line. */
public class class_332 {
    private final List<String> lines = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        lines.add(String.format("border %d %d %d %d %08x", x, y, width, height, color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        lines.add("item " + class_7923.field_41178.getId(stack.method_7909()) + " " + x + " " + y);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        // Records centerX unshifted, unlike Minecraft, which subtracts half the text width.
        lines.add(String.format("text %s %d %d %08x", text, centerX, y, color));
    }

    /** host: the recorded calls. */
    public List<String> getLines() {
        return lines;
    }
}
