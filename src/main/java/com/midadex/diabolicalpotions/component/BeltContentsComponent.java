/*
 * Stores the belt's slots as a list of class_1799 values. Edits copy the list and return a new
 * record instead of changing this one. CODEC and PACKET_CODEC both handle exactly SIZE entries, so
 * data saved or sent always has four slots.
 */
package com.midadex.diabolicalpotions.component;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Immutable list of four stacks.
 */
public record BeltContentsComponent(List<class_1799> items) {
    public static final int SIZE = 4;

    public static final BeltContentsComponent EMPTY = new BeltContentsComponent(List.of(
            class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037));

    /**
     * listOf(SIZE, SIZE) rejects any list that does not have exactly four entries, so decoding a
     * three-entry list fails instead of building a short belt.
     */
    public static final Codec<BeltContentsComponent> CODEC =
            class_1799.field_49266.listOf(SIZE, SIZE).xmap(BeltContentsComponent::new, BeltContentsComponent::items);

    public static final class_9139<class_9129, BeltContentsComponent> PACKET_CODEC =
            class_9139.method_56438((value, buf) -> {
                // Goes through get rather than the list itself, so a record whose list is shorter
                // than SIZE still writes four entries, with the missing ones as
                // class_1799.field_8037.
                for (int i = 0; i < SIZE; i++) {
                    class_1799.field_49268.encode(buf, value.get(i));
                }
            }, buf -> {
                List<class_1799> list = new ArrayList<>(SIZE);
                for (int i = 0; i < SIZE; i++) {
                    list.add(class_1799.field_49268.decode(buf));
                }
                return new BeltContentsComponent(list);
            });

    public BeltContentsComponent {
        // List.copyOf rejects null elements and stores a copy, so later changes to the caller's
        // list do not reach the record.
        items = List.copyOf(items);
    }

    public class_1799 get(int slot) {
        // A slot outside the list, such as -1 or 4, returns class_1799.field_8037 instead of
        // throwing.
        if (slot < 0 || slot >= items.size()) {
            return class_1799.field_8037;
        }
        return items.get(slot);
    }

    public boolean isEmpty(int slot) {
        return get(slot).method_7960();
    }

    public BeltContentsComponent with(int slot, class_1799 stack) {
        // The copy is needed because items cannot be modified. Unlike get, set throws
        // IndexOutOfBoundsException for a slot outside 0 to size minus one.
        List<class_1799> copy = new ArrayList<>(items);
        copy.set(slot, stack);
        return new BeltContentsComponent(copy);
    }

    public BeltContentsComponent without(int slot) {
        return with(slot, class_1799.field_8037);
    }

}
