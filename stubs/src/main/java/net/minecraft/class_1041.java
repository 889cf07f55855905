// Stand-in for Minecraft's Window (net.minecraft.class_1041), intermediary names.
package net.minecraft;

public class class_1041 {
    /**
     * This size is fixed here, while Minecraft's follows the window size and GUI scale.
     */
    private int scaledWidth = 427;
    private int scaledHeight = 240;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }

    /** host */
    public void setScaledSize(int width, int height) {
        scaledWidth = width;
        scaledHeight = height;
    }
}
