/*
 * Shows the equipped belt's slots in a ring around the screen centre and, when the screen closes,
 * uses the slot the cursor points toward. Initialisation copies the belt contents once. Each
 * render recomputes selectedSlot from the cursor's offset to the centre and draws the ring from
 * that choice. Releasing the belt-use key calls method_25419, and so does any other close. Closing
 * passes selectedSlot to sendSlotUse, so the slot used is the one from the last rendered frame; if
 * no frame ran, it is still -1 and nothing is sent.
 */
package com.midadex.diabolicalpotions.client;

import com.midadex.diabolicalpotions.DiabolicalPotions;
import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.items.BeltItem;

import java.util.function.IntConsumer;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Radial wheel UI for selecting which belt slot to use.
 * Opened while the belt use keybind is held past a timeout.
 * Release the key (or press ESC) to select the highlighted slot.
 */
public class BeltRadialScreen extends class_437 {
    /**
     * Side of each slot box in pixels; a 16 px item icon is centred with an inset of (36 - 16) / 2
     * = 10.
     */
    private static final int SLOT_SIZE = 36;
    /**
     * Distance from the screen centre to each slot centre; for example, slot 1 at angle 0 is
     * centred at (cx + 70, cy).
     */
    private static final int RADIUS = 70;
    /**
     * A cursor closer than 24 px to the centre selects no slot, so closing there uses nothing.
     */
    private static final int DEAD_ZONE = 24;

    // Angles for 4 slots: top, right, bottom, left
    private static final double[] SLOT_ANGLES = {
            -Math.PI / 2,        // slot 0: top
            0,                    // slot 1: right
            Math.PI / 2,         // slot 2: bottom
            Math.PI              // slot 3: left
    };

    /**
     * -1 means no selection; only render assigns it.
     */
    private int selectedSlot = -1;
    private BeltContentsComponent contents = BeltContentsComponent.EMPTY;
    private final IntConsumer sendSlotUse;

    public BeltRadialScreen(IntConsumer sendSlotUse) {
        super(class_2561.method_43473());
        this.sendSlotUse = sendSlotUse;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // No default background: the overlay is drawn in method_25394.
    }

    @Override
    protected void method_57734(float delta) {
        // No blur.
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        if (field_22787 != null && field_22787.field_1724 != null) {
            class_1799 beltStack = DiabolicalPotions.beltFinder.findEquippedBelt(field_22787.field_1724);
            if (!beltStack.method_7960()) {
                contents = BeltItem.getContents(beltStack);
            }
        }
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        // Releasing the belt-use key closes the screen, and closing sends the highlighted slot.
        if (KeyBindings.BELT_USE.method_1417(keyCode, scanCode)) {
            method_25419();
        }
        return super.method_16803(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // Recomputed every frame so the highlight follows the cursor until the screen closes.
        selectedSlot = getSlotFromMouse(mouseX, mouseY, cx, cy);

        // Semi-transparent dark overlay
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x44000000);

        // Draw 4 slot backgrounds
        for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
            double angle = SLOT_ANGLES[i];
            // cos(-PI/2) is about 6e-17, so the int cast gives 0; slot 0 then sits exactly at (cx,
            // cy - 70).
            int slotCX = cx + (int) (Math.cos(angle) * RADIUS);
            int slotCY = cy + (int) (Math.sin(angle) * RADIUS);
            int sx = slotCX - SLOT_SIZE / 2;
            int sy = slotCY - SLOT_SIZE / 2;
            boolean highlighted = (i == selectedSlot);

            int borderColor = highlighted ? 0xFFFFD700 : 0xFF888888;
            int bgColor = highlighted ? 0xDD333333 : 0xBB222222;

            context.method_25294(
                    sx - 2, sy - 2,
                    sx + SLOT_SIZE + 2, sy + SLOT_SIZE + 2,
                    borderColor
            );
            context.method_25294(sx, sy, sx + SLOT_SIZE, sy + SLOT_SIZE, bgColor);

            // Draw item
            class_1799 slotStack = contents.get(i);
            if (!slotStack.method_7960()) {
                int itemX = sx + (SLOT_SIZE - 16) / 2;
                int itemY = sy + (SLOT_SIZE - 16) / 2;
                context.method_51427(slotStack, itemX, itemY);
            }

            // Slot number label
            int labelX = slotCX + (int) (Math.cos(angle) * 14);
            int labelY = slotCY + (int) (Math.sin(angle) * 14) - 4;
            context.method_25300(field_22793, String.valueOf(i + 1),
                    labelX, labelY,
                    highlighted ? 0xFFFFD700 : 0xFFAAAAAA);
        }

        // Center dot
        context.method_25294(cx - 3, cy - 3, cx + 3, cy + 3, 0xCCFFFFFF);

        // Tooltip near selected slot
        if (selectedSlot >= 0) {
            class_1799 sel = contents.get(selectedSlot);
            String label = sel.method_7960() ? "Empty" : sel.method_7964().getString();
            context.method_25300(this.field_22793, label, cx, cy + 12, 0xFFFFFFFF);
        }
    }

    private int getSlotFromMouse(int mouseX, int mouseY, int cx, int cy) {
        double dx = mouseX - cx;
        double dy = mouseY - cy;
        // Straight-line distance test against the dead zone radius.
        if (Math.sqrt(dx * dx + dy * dy) < DEAD_ZONE) return -1;

        // Screen y grows downward, so positive angles point down, which matches slot 2 at PI/2.
        double mouseAngle = Math.atan2(dy, dx);
        int best = 0;
        double bestDiff = Double.MAX_VALUE;
        for (int i = 0; i < BeltContentsComponent.SIZE; i++) {
            // Wrapping the difference handles the seam at +/-PI; for example, a mouse angle of
            // -3.1 against slot 3 at PI gives -6.24, which normalises to about 0.04, so slot 3
            // (left) wins.
            double diff = Math.abs(normalizeAngle(mouseAngle - SLOT_ANGLES[i]));
            // Strict comparison means an exact tie, such as a cursor on a diagonal, keeps the
            // lower index.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = i;
            }
        }
        return best;
    }

    /**
     * Shifts by whole turns into [-PI, PI].
     */
    private static double normalizeAngle(double angle) {
        while (angle > Math.PI) angle -= 2 * Math.PI;
        while (angle < -Math.PI) angle += 2 * Math.PI;
        return angle;
    }

    @Override
    public void method_25419() {
        super.method_25419();
        // Only a real selection of a non-empty slot is sent, so closing inside the dead zone or on
        // an empty slot uses nothing.
        if (selectedSlot >= 0 && !contents.isEmpty(selectedSlot)) {
            sendSlotUse.accept(selectedSlot);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
