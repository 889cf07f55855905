// Stand-in for Minecraft's LivingEntity (net.minecraft.class_1309), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 {
    private final class_1937 world;
    private class_5819 random = class_5819.method_43047();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new HashMap<>();
    private class_1268 activeHand;
    private float health = 20;
    private int air = 300;
    private int frozenTicks;
    private int fireTicks;
    private boolean submerged;
    private double x;
    private double y;
    private double z;

    public class_1309(class_1937 world) {
        this.world = world;
    }

    /**
     * host: runs each effect, counts it down and removes it at zero; out of powder snow (the
     * stand-in has none) frozen ticks thaw by two; fire burns down.
     */
    public void tick() {
        for (class_1293 instance : new ArrayList<>(effects.values())) {
            class_1291 effect = instance.method_5579().comp_349();
            if (effect.method_5552(instance.duration, instance.method_5578())) {
                // The result is ignored here, while in Minecraft a false return ends the effect at
                // once.
                effect.method_5572(this, instance.method_5578());
            }
            if (--instance.duration <= 0) {
                effects.remove(effect, instance);
            }
        }
        setHealth(health);
        frozenTicks = Math.max(0, frozenTicks - 2);
        if (fireTicks > 0) {
            // Burning deals no damage and air is not used up under water, unlike in Minecraft's
            // entity tick.
            fireTicks--;
        }
    }

    /** host */
    public float getHealth() {
        return health;
    }

    /** host: sets health, kept within 0 and max health. */
    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    /** host: the attribute's default plus the ADD_VALUE modifiers of the active effects. */
    public double getAttributeValue(class_6880<class_1320> attribute) {
        double value = attribute.comp_349().getDefaultValue();
        for (class_1291 effect : effects.keySet()) {
            for (Map.Entry<class_6880<class_1320>, class_1322> modifier : effect.getModifiers()) {
                // Only ADD_VALUE modifiers count here; Minecraft also applies the multiplying
                // operations and clamps to the attribute's range.
                if (modifier.getKey().comp_349() == attribute.comp_349()
                        && modifier.getValue().operation() == class_1322.class_1323.field_6328) {
                    value += modifier.getValue().amount();
                }
            }
        }
        return value;
    }

    public void method_6025(float amount) {
        setHealth(health + amount);
    }

    public boolean method_5643(class_1282 source, float amount) {
        // The full amount is lost with no armor, resistance or hurt cooldown, and the call always
        // reports true, while Minecraft can reduce or refuse damage.
        setHealth(health - amount);
        return true;
    }

    public boolean method_6092(class_1293 instance) {
        class_1291 effect = instance.method_5579().comp_349();
        class_1293 old = effects.get(effect);
        if (old != null && (instance.method_5578() < old.method_5578()
                || instance.method_5578() == old.method_5578() && instance.duration <= old.duration)) {
            return false;
        }
        effects.put(effect, instance);
        setHealth(health);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect.comp_349());
    }

    /** host: the active instance of the effect, or null. */
    public class_1293 getStatusEffect(class_6880<class_1291> effect) {
        return effects.get(effect.comp_349());
    }

    /** host */
    public Collection<class_1293> getStatusEffects() {
        return effects.values();
    }

    public int method_5748() {
        return 300;
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_32315() {
        return 140;
    }

    public int method_32312() {
        return frozenTicks;
    }

    public void method_32317(int frozenTicks) {
        this.frozenTicks = frozenTicks;
    }

    public void method_5639(float seconds) {
        // This overwrites a longer burn, whereas Minecraft only ever raises the fire ticks.
        fireTicks = (int) (seconds * 20);
    }

    /** host */
    public boolean isOnFire() {
        return fireTicks > 0;
    }

    public boolean method_5777(class_6862 fluid) {
        return submerged && fluid.equals(class_3486.field_15517);
    }

    /** host: whether the entity is under water. */
    public void setSubmerged(boolean submerged) {
        this.submerged = submerged;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    /** host: e.g. a seeded random. */
    public void setRandom(class_5819 random) {
        this.random = random;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    /** host */
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    /** host */
    public boolean isUsingItem() {
        return activeHand != null;
    }
}
