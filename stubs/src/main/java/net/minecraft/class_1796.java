// Stand-in for Minecraft's ItemCooldownManager (net.minecraft.class_1796), intermediary names.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /** Per item: ticks left, total ticks. */
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();

    public boolean method_7904(class_1792 item) {
        return cooldowns.containsKey(item);
    }

    public float method_7905(class_1792 item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0;
        }
        return Math.max(0, Math.min(1, (cooldown[0] - partialTicks) / cooldown[1]));
    }

    public void method_7906(class_1792 item, int ticks) {
        if (ticks > 0) {
            cooldowns.put(item, new int[] {ticks, ticks});
        } else {
            cooldowns.remove(item);
        }
    }

    /** host: one tick passes; a cooldown ends when it reaches zero. */
    public void tick() {
        cooldowns.values().removeIf(cooldown -> --cooldown[0] <= 0);
    }
}
