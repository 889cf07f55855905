// Stand-in for Minecraft's PlayerInventory (net.minecraft.class_1661), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The 36 main slots of a player's inventory. */
public class class_1661 {
    public class_1657 field_7546;
    private final List<class_1799> slots = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /** Moves the stack in, filling equal stacks with room first, then empty slots; true if any moved. */
    public boolean method_7394(class_1799 stack) {
        boolean moved = false;
        while (!stack.method_7960()) {
            int slot = findSlot(stack);
            if (slot < 0) {
                break;
            }
            class_1799 held = slots.get(slot);
            int room = stack.method_7909().getMaxCount() - (held.method_7960() ? 0 : held.method_7947());
            int count = Math.min(room, stack.method_7947());
            slots.set(slot, stack.method_46651(count + (held.method_7960() ? 0 : held.method_7947())));
            stack.method_7934(count);
            moved = true;
        }
        return moved;
    }

    /**
     * Unlike the game, which tries the selected hotbar slot and the offhand first, this stub scans
     * only these 36 slots in index order.
     */
    private int findSlot(class_1799 stack) {
        for (int i = 0; i < slots.size(); i++) {
            class_1799 held = slots.get(i);
            if (!held.method_7960() && class_1799.areItemsAndComponentsEqual(held, stack)
                    && held.method_7947() < held.method_7909().getMaxCount()) {
                return i;
            }
        }
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }

    public void method_5447(int slot, class_1799 stack) {
        slots.set(slot, stack);
    }

    /** host */
    public class_1799 getStack(int slot) {
        return slots.get(slot);
    }

    /** host: 36 */
    public int size() {
        return slots.size();
    }

    /** host: the stacks of this item, in slot order. */
    public List<class_1799> findAll(class_1792 item) {
        List<class_1799> found = new ArrayList<>();
        for (class_1799 stack : slots) {
            if (!stack.method_7960() && stack.method_7909() == item) {
                found.add(stack);
            }
        }
        return found;
    }
}
