// Stand-in for Minecraft's SoundEvent (net.minecraft.class_3414), intermediary names.
package net.minecraft;

public final class class_3414 {
    private final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    /** host */
    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
