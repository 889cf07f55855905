// Stand-in for Minecraft's StatusEffect (net.minecraft.class_1291), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1291 {
    private final class_4081 category;
    private final List<Map.Entry<class_6880<class_1320>, class_1322>> modifiers = new ArrayList<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount,
            class_1322.class_1323 operation) {
        // Minecraft keeps one modifier per attribute, so a second one replaces the first. This
        // list keeps both.
        modifiers.add(Map.entry(attribute, new class_1322(id, amount, operation)));
        return this;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5561() {
        return false;
    }

    /** Applies an instant effect; a non-instant effect applies its update once. */
    public void method_5564(class_1309 source, class_1309 attacker, class_1309 target, int amplifier,
            double proximity) {
        method_5572(target, amplifier);
    }

    /** host: the attribute modifiers this effect applies while active. */
    public List<Map.Entry<class_6880<class_1320>, class_1322>> getModifiers() {
        return modifiers;
    }

    /** host */
    public class_4081 getCategory() {
        return category;
    }
}
