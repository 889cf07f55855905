package com.midadex.diabolicalpotions.client;

import com.midadex.diabolicalpotions.DiabolicalPotions;
import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.midadex.diabolicalpotions.items.BeltItem;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Layout editor screen for repositioning and rotating belt HUD slots.
 *
 * - Drag each slot to reposition it
 * - Press R to toggle horizontal / vertical
 * - Press Esc to save and exit
 */
public class BeltEditScreen extends class_437 {

    private static final int SLOT_SIZE = 18;
    /** Extra hit radius around each slot for easier grabbing. */
    private static final int HIT_PADDING = 6;

    /** Pixel position of the layout anchor. */
    private int anchorX, anchorY;
    /** Index of the slot currently being dragged, or -1. */
    private int draggingSlot = -1;
    /** Drag offset from the layout anchor to the cursor. */
    private int dragOffsetX = 0, dragOffsetY = 0;

    // ------------------------------------------------------------------ //
    // Belt contents shown in the slots while editing                       //
    // ------------------------------------------------------------------ //

    private BeltContentsComponent contents = BeltContentsComponent.EMPTY;

    /**
     * Empty title text; the screen draws its own header and subtitle in method_25394.
     */
    public BeltEditScreen() {
        super(class_2561.method_43473());
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The stored anchor is read once when the screen opens; from here on the local pixel
        // anchor is the working copy and is pushed back into the config before each layout pass.
        int[] anchor = BeltHudConfig.INSTANCE.getSlotPos(0, field_22789, field_22790);
        anchorX = anchor[0];
        anchorY = anchor[1];

        // Without a player or an equipped belt, contents stays EMPTY and the slots draw with no
        // items.
        if (field_22787 != null && field_22787.field_1724 != null) {
            class_1799 beltStack = DiabolicalPotions.beltFinder.findEquippedBelt(field_22787.field_1724);
            if (!beltStack.method_7960()) {
                contents = BeltItem.getContents(beltStack);
            }
        }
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
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Dark overlay drawn directly, without the default background.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC000000);

        // Title
        String header = "Edit Belt HUD Layout";
        String sub    = "Drag to move | R to rotate | Esc to save & exit";
        context.method_25300(this.field_22793, header, this.field_22789 / 2, this.field_22790 / 4 - 18, 0xFFFFFFFF);
        context.method_25300(this.field_22793, sub,    this.field_22789 / 2, this.field_22790 / 4,      0xFFAAAAAA);

        // The layout is computed from the config, so the dragged anchor has to be written back
        // first or the slots would lag a frame behind the cursor.
        BeltHudConfig.INSTANCE.setSlotPos(0, anchorX, anchorY, field_22789, field_22790);

        // Four slots, the same count BeltHudRenderer.computeLayout fills; the arrays must hold at
        // least that many entries.
        int count = BeltContentsComponent.SIZE;
        int[] xs  = new int[count];
        int[] ys  = new int[count];
        BeltHudRenderer.computeLayout(field_22789, field_22790, xs, ys);

        for (int i = 0; i < count; i++) {
            // Skipping the dragged slot here and drawing it after the loop keeps it above any slot
            // it overlaps.
            if (i == draggingSlot) continue; // draw dragging one on top last
            drawSlot(context, i, xs[i], ys[i], false);
        }
        // Draw dragged slot on top
        if (draggingSlot >= 0) {
            // xs and ys are indexed by draggingSlot, which is only ever set to 0..3 in the
            // mouse-down handler.
            drawSlot(context, draggingSlot, xs[draggingSlot], ys[draggingSlot], true);
        }
    }

    /**
     * Draws one slot with a 2px border, gold when dragged and grey otherwise, plus the item, a
     * small corner marker and a label underneath.
     */
    private void drawSlot(class_332 context, int i, int sx, int sy, boolean dragging) {
        int borderColor = dragging ? 0xFFFFD700 : 0xFF888888;
        context.method_25294(sx - 2, sy - 2, sx + SLOT_SIZE + 2, sy + SLOT_SIZE + 2, borderColor);
        context.method_25294(sx, sy, sx + SLOT_SIZE, sy + SLOT_SIZE, 0xFF222222);

        // Draw item if present
        class_1799 stack = contents.get(i);
        if (!stack.method_7960()) {
            context.method_51427(stack, sx + 1, sy + 1);
        }

        // Small marker in the top-right corner
        int cx = sx + SLOT_SIZE - 5, cy = sy + 2;
        context.method_25294(cx + 1, cy,     cx + 4, cy + 1, 0xCCFFFFFF);
        context.method_25294(cx + 2, cy - 1, cx + 3, cy + 2, 0xCCFFFFFF);

        // Slot number label below
        String label = "Slot " + (i + 1) + (i == 0 ? " (primary)" : "");
        context.method_25300(this.field_22793, label,
                sx + SLOT_SIZE / 2, sy + SLOT_SIZE + 3, dragging ? 0xFFFFD700 : 0xFFAAAAAA);
    }

    // ------------------------------------------------------------------ //
    // Input                                                                 //
    // ------------------------------------------------------------------ //

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int count = BeltContentsComponent.SIZE;
            int[] xs = new int[count], ys = new int[count];
            // Syncs the anchor before hit-testing so the hit boxes match what was last drawn.
            BeltHudConfig.INSTANCE.setSlotPos(0, anchorX, anchorY, field_22789, field_22790);
            BeltHudRenderer.computeLayout(field_22789, field_22790, xs, ys);
            // Checked from the highest index down because later slots are drawn later and sit on
            // top where they overlap.
            for (int i = count - 1; i >= 0; i--) { // front-most first
                if (hitTest(xs[i], ys[i], (int) mouseX, (int) mouseY)) {
                    draggingSlot = i;
                    // The offset is measured from the single shared anchor that dragging moves, so
                    // grabbing any slot moves the whole layout with the cursor.
                    dragOffsetX  = (int) mouseX - anchorX;
                    dragOffsetY  = (int) mouseY - anchorY;
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (draggingSlot >= 0 && button == 0) {
            int newX = (int) mouseX - dragOffsetX;
            int newY = (int) mouseY - dragOffsetY;
            // Keeps the anchor inside the screen, from 0 to width - SLOT_SIZE; this limits only
            // the anchor, so slots laid out around it can still reach past the edge.
            anchorX = Math.max(0, Math.min(field_22789 - SLOT_SIZE, newX));
            anchorY = Math.max(0, Math.min(field_22790 - SLOT_SIZE, newY));
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button release ends the drag, including buttons other than the left one.
        draggingSlot = -1;
        return super.method_25406(mouseX, mouseY, button);
    }

    private boolean hitTest(int sx, int sy, int mx, int my) {
        int p = HIT_PADDING;
        // The padded box is 30x30 (18 + 2*6); the left and top edges are inclusive, the right and
        // bottom edges exclusive.
        return mx >= sx - p && mx < sx + SLOT_SIZE + p && my >= sy - p && my < sy + SLOT_SIZE + p;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Consumed here so R never reaches the default key handling.
        if (keyCode == GLFW.GLFW_KEY_R) {
            toggleDirection();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /** Toggle between horizontal and vertical layout. */
    private void toggleDirection() {
        BeltHudConfig.BeltLayoutDirection current = BeltHudConfig.INSTANCE.getDirection();
        BeltHudConfig.BeltLayoutDirection next = (current == BeltHudConfig.BeltLayoutDirection.HORIZONTAL)
                ? BeltHudConfig.BeltLayoutDirection.VERTICAL
                : BeltHudConfig.BeltLayoutDirection.HORIZONTAL;
        // The change applies on the next frame, because both render paths read the direction from
        // the config each time.
        BeltHudConfig.INSTANCE.setDirection(next);
    }

    @Override
    public void method_25419() {
        // The anchor is written back before saving so closing without dragging still saves the
        // current position; save() writes direction and anchor together.
        BeltHudConfig.INSTANCE.setSlotPos(0, anchorX, anchorY, field_22789, field_22790);
        BeltHudConfig.INSTANCE.save();
        super.method_25419();
    }

    /**
     * Returning false keeps the game unpaused while editing.
     */
    @Override
    public boolean method_25421() { return false; }

    /**
     * Esc closes the screen through method_25419, which saves the layout.
     */
    @Override
    public boolean method_25422() { return true; }
}
