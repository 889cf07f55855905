// Stand-in for Trinkets' TrinketComponent: the stacks an entity wears in its trinket slots (one per slot).
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3545;

public class TrinketComponent {
    private final Map<String, class_1799> worn = new LinkedHashMap<>();

    TrinketComponent(List<String> slots) {
        for (String slot : slots) {
            worn.put(slot, class_1799.field_8037);
        }
    }

    public List<class_3545<SlotReference, class_1799>> getEquipped(Predicate<class_1799> predicate) {
        List<class_3545<SlotReference, class_1799>> result = new ArrayList<>();
        for (Map.Entry<String, class_1799> entry : worn.entrySet()) {
            class_1799 stack = entry.getValue();
            if (!stack.method_7960() && predicate.test(stack)) {
                // One stack per slot, so the index is always 0; real Trinkets slots can hold
                // several.
                result.add(new class_3545<>(new SlotReference(entry.getKey(), 0), stack));
            }
        }
        return result;
    }

    // host: wear the stack itself in a slot ("legs/belt") this entity has, if the slot's item tag
    // lists its item; replaces what was there. Returns whether it was worn.
    public boolean equip(String slot, class_1799 stack) {
        if (!worn.containsKey(slot) || stack.method_7960() || !TrinketData.tagAllows(slot, stack.method_7909())) {
            return false;
        }
        worn.put(slot, stack);
        return true;
    }

    // host: take off and return what a slot holds (empty stack if nothing or no such slot)
    public class_1799 unequip(String slot) {
        class_1799 old = worn.get(slot);
        if (old == null) {
            return class_1799.field_8037;
        }
        worn.put(slot, class_1799.field_8037);
        return old;
    }
}
