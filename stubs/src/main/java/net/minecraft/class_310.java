// Stand-in for Minecraft's MinecraftClient (net.minecraft.class_310), intermediary names.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_3222 field_1724;
    public class_3218 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_327 textRenderer = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike the game, the old screen's removed hook is not called first.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = window.method_4486();
            screen.field_22790 = window.method_4502();
            screen.field_22793 = textRenderer;
            screen.method_25426();
        }
    }

    /** host: one tick: world time +1, the player ticks, then END_CLIENT_TICK fires. */
    public void tick() {
        if (field_1687 != null) {
            field_1687.setTime(field_1687.method_8510() + 1);
        }
        if (field_1724 != null) {
            field_1724.tick();
        }
        // START_CLIENT_TICK never fires here, unlike Fabric.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
