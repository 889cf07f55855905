// Stand-in for Minecraft's PotionContentsComponent (net.minecraft.class_1844), intermediary names.
package net.minecraft;

import java.util.List;

public final class class_1844 {
    private final List<class_1293> effects;

    /** host: contents with these effects. */
    public class_1844(List<class_1293> effects) {
        this.effects = List.copyOf(effects);
    }

    public List<class_1293> method_57397() {
        return effects;
    }
}
