// Stand-in for Minecraft's RenderTickCounter (net.minecraft.class_9779), intermediary names.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);

    /** host: a counter that always reports this partial tick. */
    static class_9779 of(float partialTick) {
        return ignoreFreeze -> partialTick;
    }
}
