// Stand-in for Minecraft's PlayerEntity (net.minecraft.class_1657), intermediary names.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private boolean creative;
    private class_3414 lastSound;

    public class_1657(class_1937 world) {
        super(world);
    }

    /** host: effects as for any living entity, then the item cooldowns. */
    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** host: throws the stack out of the player as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Returns a new item entity that is never added to a world, unlike Minecraft, which spawns
        // the dropped stack.
        return new class_1542();
    }

    public boolean method_7337() {
        return creative;
    }

    /** host */
    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        lastSound = sound;
    }

    /** host: the last sound this player played, or null. */
    public class_3414 getLastSound() {
        return lastSound;
    }
}
