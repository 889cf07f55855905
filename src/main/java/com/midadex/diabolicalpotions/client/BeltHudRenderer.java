package com.midadex.diabolicalpotions.client;

import com.midadex.diabolicalpotions.DiabolicalPotions;
import com.midadex.diabolicalpotions.ModDataComponents;
import com.midadex.diabolicalpotions.ModItems;
import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.config.ConfigManager;
import com.midadex.diabolicalpotions.items.BeltItem;
import com.midadex.diabolicalpotions.items.TinctureItem;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Renders the belt HUD as a row or column of 4 slots.
 * The layout can be repositioned or rotated in BeltEditScreen.
 *
 * Layout positions are persisted in config/diabolical_potions-hud.json
 * and are managed by BeltHudConfig + BeltEditScreen.
 */
public class BeltHudRenderer {

    // ------------------------------------------------------------------
    // Layout constants
    // ------------------------------------------------------------------

    public static final int SLOT_SIZE       = 18;
    /**
     * The gap between neighbouring slots; together with SLOT_SIZE it gives a step of 20px.
     */
    public static final int SLOT_GAP        = 2;
    /** Pixels above the hotbar top, used for the default position. */
    public static final int Y_ABOVE_HOTBAR  = 24;

    /** Item icon offset within the slot. */
    private static final int ITEM_OFFSET = 1;

    // ------------------------------------------------------------------
    // Layout computation (used by both renderer and editor screen)
    // ------------------------------------------------------------------

    /**
     * Compute the screen (x, y) top-left for each of the 4 slots.
     * Reads position from BeltHudConfig.
     *
     * @param sw screen width
     * @param sh screen height
     * @param outX output: x positions per slot index
     * @param outY output: y positions per slot index
     */
    public static void computeLayout(int sw, int sh, int[] outX, int[] outY) {
        int count = BeltContentsComponent.SIZE;
        // The distance between the top-left corners of neighbouring slots, 18 + 2 = 20.
        int step = SLOT_SIZE + SLOT_GAP;

        // Read stored anchor position
        int[] anchor = BeltHudConfig.INSTANCE.getSlotPos(0, sw, sh);
        int centerX = anchor[0];
        int centerY = anchor[1];

        boolean horizontal = BeltHudConfig.INSTANCE.getDirection() == BeltHudConfig.BeltLayoutDirection.HORIZONTAL;

        // Compute total dimension and starting point
        int totalWidth = horizontal ? count * SLOT_SIZE + (count - 1) * SLOT_GAP : SLOT_SIZE;
        int totalHeight = horizontal ? SLOT_SIZE : count * SLOT_SIZE + (count - 1) * SLOT_GAP;

        // The layout is centred on the anchor; integer division rounds half of 78 down to 39.
        int startX = centerX - totalWidth / 2;
        int startY = centerY - totalHeight / 2;

        // Compute all slot positions
        for (int i = 0; i < count; i++) {
            if (horizontal) {
                outX[i] = startX + i * step;
                outY[i] = startY;
            } else {
                outX[i] = startX;
                outY[i] = startY + i * step;
            }
        }
    }

    // ------------------------------------------------------------------
    // Render
    // ------------------------------------------------------------------

    public static void render(class_332 context, class_9779 tickCounter) {
        // All layout arithmetic here has to match computeLayout so the HUD lines up with the
        // editor preview.
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;
        // Hide HUD when F1 hide-GUI is active, same as the vanilla hotbar.
        if (client.field_1690.field_1842) return;

        class_1799 beltStack = findBeltStack(client);
        if (beltStack.method_7960()) return;

        BeltContentsComponent contents = BeltItem.getContents(beltStack);

        int sw = client.method_22683().method_4486();
        int sh = client.method_22683().method_4502();
        // One cooldown on the belt item covers all four slots.
        boolean beltOnCooldown = client.field_1724.method_7357().method_7904(ModItems.BELT);

        int count = BeltContentsComponent.SIZE;
        int step = SLOT_SIZE + SLOT_GAP;

        // Determine layout; read position from config
        int[] anchor = BeltHudConfig.INSTANCE.getSlotPos(0, sw, sh);
        int centerX = anchor[0];
        int centerY = anchor[1];

        // More than one slot always snaps to the configured layout, so the per-slot stored
        // positions below are never used.
        boolean snapped = count > 1;
        boolean horizontal = BeltHudConfig.INSTANCE.getDirection() == BeltHudConfig.BeltLayoutDirection.HORIZONTAL;

        // Compute start position (center the layout on the anchor)
        int totalWidth = horizontal ? count * SLOT_SIZE + (count - 1) * SLOT_GAP : SLOT_SIZE;
        int totalHeight = horizontal ? SLOT_SIZE : count * SLOT_SIZE + (count - 1) * SLOT_GAP;

        int startX = centerX - totalWidth / 2;
        int startY = centerY - totalHeight / 2;

        for (int i = 0; i < count; i++) {
            int slotX, slotY;
            if (snapped) {
                // Lay out along the configured direction
                if (horizontal) {
                    slotX = startX + i * step;
                    slotY = startY;
                } else {
                    slotX = startX;
                    slotY = startY + i * step;
                }
            } else {
                // Use stored position for this slot
                int[] pos = BeltHudConfig.INSTANCE.getSlotPos(i, sw, sh);
                slotX = pos[0];
                slotY = pos[1];
            }

            // Draw slot background and primary highlight
            int bgColor     = i == 0 ? 0xCC555555 : 0xCC333333;

            context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, bgColor);
            // Only the primary slot gets an outline.
            if (i == 0) {
                context.method_49601(slotX, slotY, SLOT_SIZE, SLOT_SIZE, 0xFFAAAAAA);
            }

            // Render item if present
            class_1799 slotStack = contents.get(i);
            if (!slotStack.method_7960()) {
                // Draws the item at full brightness and darkens it with an overlay afterwards,
                // instead of tinting the item itself.
                boolean inactive = isInactive(slotStack, client);

                // Always render full brightness; we overlay instead of dimming the item.
                context.method_51427(slotStack,
                        slotX + ITEM_OFFSET,
                        slotY + ITEM_OFFSET
                );

                if (inactive) {
                    context.method_25294(
                            slotX + ITEM_OFFSET,
                            slotY + ITEM_OFFSET,
                            slotX + SLOT_SIZE - ITEM_OFFSET,
                            slotY + SLOT_SIZE - ITEM_OFFSET,
                            0xAA000000  // semi-transparent black
                    );
                }

                if (beltOnCooldown) {
                    float cd = client.field_1724.method_7357()
                            .method_7905(ModItems.BELT, tickCounter.method_60637(true));
                    // The veil covers the bottom part of the slot: sweepH = 16 * (1 - cd), so cd =
                    // 0.25 leaves the top 12px clear and lightens the rest.
                    if (cd > 0) {
                        int sweepH = (int) ((SLOT_SIZE - 2) * (1.0f - cd));
                        context.method_25294(
                                slotX + ITEM_OFFSET,
                                slotY + ITEM_OFFSET + sweepH,
                                slotX + SLOT_SIZE - ITEM_OFFSET,
                                slotY + SLOT_SIZE - ITEM_OFFSET,
                                0x80FFFFFF
                        );
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------

    static class_1799 findBeltStack(class_310 client) {
        if (client.field_1724 == null) return class_1799.field_8037;
        return DiabolicalPotions.beltFinder.findEquippedBelt(client.field_1724);
    }

    private static boolean isInactive(class_1799 stack, class_310 client) {
        if (!(stack.method_7909() instanceof TinctureItem)) return false;
        // A tincture with no timestamp counts as active.
        Long stamped = stack.method_57824(ModDataComponents.ACTIVATION_TIMESTAMP);
        if (stamped == null) return false;
        // With no world the time is 0, so any stamp earlier than activationTicks still reads as
        // inactive.
        long clientTime = client.field_1687 != null ? client.field_1687.method_8510() : 0;
        // A tincture stays greyed out for activationTicks game ticks after it was stamped.
        return clientTime - stamped < ConfigManager.CONFIG.activationTicks;
    }
}
