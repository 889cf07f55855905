/*
 * Belt item that stores up to BeltContentsComponent.SIZE single items in a data component on its
 * own stack, filled and emptied through inventory right-clicks. method_31566 handles another stack
 * clicking the belt: an empty cursor takes the highest filled slot, and a valid cursor item puts
 * one item into the lowest empty slot. method_31565 handles the belt clicking a slot, pulling one
 * valid item from that slot into the lowest empty belt slot. Every change reads the component
 * through getContents and writes back the result of with or without through setContents, with
 * isValidForBelt deciding what may enter. The tooltip shows a fill count and one row per slot,
 * with index 0 marked as primary.
 */
package com.midadex.diabolicalpotions.items;

import com.midadex.diabolicalpotions.ModDataComponents;
import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.config.ConfigManager;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

public class BeltItem extends class_1792 {

    public BeltItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // ── Cursor stack right-clicks this belt ───────────────────────────────────

    public boolean method_31566(class_1799 beltStack, class_1799 cursorStack, class_1735 slot, class_5536 clickType,
            class_1657 player, class_5630 cursorStackReference) {
        // Only click type field_27014 is handled; any other returns false with the belt unchanged.
        if (clickType != class_5536.field_27014) return false;

        BeltContentsComponent contents = getContents(beltStack);

        // An empty cursor withdraws from the belt, while a non-empty cursor deposits into it.
        if (cursorStack.method_7960()) {
            // Take the item in the highest filled slot first
            for (int i = BeltContentsComponent.SIZE - 1; i >= 0; i--) {
                if (!contents.isEmpty(i)) {
                    // The cursor receives the stack from slot i and the belt is rewritten without
                    // that slot; returning at once moves exactly one slot per click.
                    cursorStackReference.method_32332(contents.get(i).method_7972());
                    setContents(beltStack, contents.without(i));
                    player.method_5783(class_3417.field_34377, 0.8f, 1.0f);
                    return true;
                }
            }
            // Reached only when every slot is empty.
            return false;
        }

        if (isValidForBelt(cursorStack, player)) {
            for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
                if (contents.isEmpty(i)) {
                    // Fills the lowest empty slot with a count-one stack taken from the cursor,
                    // then takes one from the cursor, so a cursor stack of 5 leaves 4.
                    setContents(beltStack, contents.with(i, cursorStack.method_46651(1)));
                    cursorStack.method_7934(1);
                    // Once the cursor stack is used up, the reference is set to the empty-stack
                    // constant.
                    if (cursorStack.method_7960()) {
                        cursorStackReference.method_32332(class_1799.field_8037);
                    }
                    player.method_5783(class_3417.field_34376, 0.8f, 1.0f);
                    return true;
                }
            }
        }

        // Invalid items and a full belt both end here with nothing changed.
        return false;
    }

    // ── Belt on the cursor right-clicks a slot ────────────────────────────────

    public boolean method_31565(class_1799 beltStack, class_1735 slot, class_5536 clickType, class_1657 player) {
        if (clickType != class_5536.field_27014) return false;

        // A slot that fails method_7681 is never taken from.
        if (!slot.method_7681()) return false;

        class_1799 slotStack = slot.method_7677();
        if (!isValidForBelt(slotStack, player)) return false;

        BeltContentsComponent contents = getContents(beltStack);
        for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
            if (contents.isEmpty(i)) {
                setContents(beltStack, contents.with(i, slotStack.method_46651(1)));
                // The item leaves the slot only after it is stored; a full belt falls through to
                // false and leaves the slot untouched.
                slot.method_7671(1);
                player.method_5783(class_3417.field_34376, 0.8f, 1.0f);
                return true;
            }
        }

        return false;
    }

    // ── Tooltip ────────────────────────────────────────────────────────────────

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        BeltContentsComponent contents = getContents(stack);
        // Counts non-empty slots for the header, so two filled slots read as 2 over SIZE.
        int filled = 0;
        for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
            if (!contents.isEmpty(i)) filled++;
        }

        // Header
        tooltip.add(class_2561.method_43470("Contents (" + filled + "/" + BeltContentsComponent.SIZE + "):")
                .method_27692(class_124.field_1080));

        // One row per slot. Slot 1 (index 0) is the primary and gets a visual distinction.
        for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
            class_1799 slotStack = contents.get(i);
            boolean isPrimary = (i == 0);
            String prefix = isPrimary ? " ★ " : "   ";
            class_124 color = isPrimary ? class_124.field_1065 : class_124.field_1063;

            class_2561 line;
            // An empty slot shows a dash in place of an item name.
            if (slotStack.method_7960()) {
                line = class_2561.method_43470(prefix + "Slot " + (i + 1) + ": ").method_27692(color)
                        .method_27661().method_10852(class_2561.method_43470("—").method_27692(class_124.field_1063));
            } else {
                line = class_2561.method_43470(prefix + "Slot " + (i + 1) + ": ").method_27692(color)
                        .method_27661().method_10852(slotStack.method_7964().method_27661().method_27692(class_124.field_1068));
            }
            tooltip.add(line);
        }

        // Footer — usage hint
        tooltip.add(class_2561.method_43471("tooltip.diabolical_potions.belt_use_hint").method_27692(class_124.field_1063));
    }

    // ── Data component helpers ────────────────────────────────────────────────

    public static BeltContentsComponent getContents(class_1799 beltStack) {
        // A stack without the component reads as BeltContentsComponent.EMPTY, so a new belt acts
        // as if all its slots are empty.
        return beltStack.method_57825(ModDataComponents.BELT_CONTENTS, BeltContentsComponent.EMPTY);
    }

    public static void setContents(class_1799 beltStack, BeltContentsComponent contents) {
        // Replaces the whole component; callers pass the instance returned by with or without.
        beltStack.method_57379(ModDataComponents.BELT_CONTENTS, contents);
    }

    // ── Validation ────────────────────────────────────────────────────────────

    private static boolean isValidForBelt(class_1799 stack, class_1657 player) {
        if (stack.method_7960()) return false;
        // The field_8574 item is always accepted; tinctures must pass the activation check below.
        if (stack.method_7909() == class_1802.field_8574) return true;
        if (stack.method_7909() instanceof TinctureItem) {
            Long stamped = stack.method_57824(ModDataComponents.ACTIVATION_TIMESTAMP);
            // A tincture with no activation timestamp is accepted at once.
            if (stamped == null) return true;
            long worldTime = player.method_37908() != null ? player.method_37908().method_8510() : 0L;
            // A stamped tincture is accepted once activationTicks have passed: stamped at 1000
            // with 200 ticks, it is refused at 1150 and accepted from 1200, and with no world the
            // time counts as 0.
            return (worldTime - stamped) >= ConfigManager.CONFIG.activationTicks;
        }
        // Every other item is refused.
        return false;
    }
}
