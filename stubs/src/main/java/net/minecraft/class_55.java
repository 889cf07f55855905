// Stand-in for Minecraft's LootPool (net.minecraft.class_55), intermediary names; it is its own builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_55 {
    private class_44 rolls = class_44.method_32448(1.0F);
    private final List<class_219> conditions = new ArrayList<>();
    private class_77 entry;

    private class_55() {
    }

    public static class_55 method_347() {
        return new class_55();
    }

    public class_55 method_352(class_44 rolls) {
        this.rolls = rolls;
        return this;
    }

    public class_55 method_356(class_219 condition) {
        conditions.add(condition);
        return this;
    }

    public class_55 method_351(class_77 entry) {
        this.entry = entry;
        return this;
    }

    void generate(class_5819 random, List<class_1799> loot) {
        for (int i = rolls.count(); i > 0; i--) {
            // Conditions are tested on every roll here, whereas Minecraft's LootPool tests them
            // once before rolling.
            if (conditions.stream().allMatch(condition -> condition.test(random)) && entry != null) {
                loot.add(entry.createStack());
            }
        }
    }
}
