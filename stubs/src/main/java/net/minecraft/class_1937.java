// Stand-in for Minecraft's World (net.minecraft.class_1937), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public boolean field_9236;
    private long time;
    private final class_8109 damageSources = new class_8109();
    private final List<class_3414> playedSounds = new ArrayList<>();

    public long method_8510() {
        return time;
    }

    /** host */
    public void setTime(long time) {
        this.time = time;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        // Only recorded here, unlike Minecraft, which plays it at the position to players other
        // than except.
        playedSounds.add(sound);
    }

    /** host: every sound played in this world, oldest first. */
    public List<class_3414> getPlayedSounds() {
        return playedSounds;
    }

    /** host: the last sound played, or null. */
    public class_3414 getLastSound() {
        return playedSounds.isEmpty() ? null : playedSounds.get(playedSounds.size() - 1);
    }
}
