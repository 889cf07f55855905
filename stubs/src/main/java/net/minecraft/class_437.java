// Stand-in for Minecraft's Screen (net.minecraft.class_437), intermediary names.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 title;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Called by the client once the screen has its client, size and text renderer. */
    protected void method_25426() {
    }

    /**
     * Draws no widgets here, unlike Minecraft's render.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_57734(delta);
    }

    /** Blurs what is behind the screen; there is nothing to blur here. */
    protected void method_57734(float delta) {
    }

    /**
     * Clicks reach no child elements here, unlike Minecraft.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25422() {
        return true;
    }
}
