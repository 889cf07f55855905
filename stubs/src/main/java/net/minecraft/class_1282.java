// Stand-in for Minecraft's DamageSource (net.minecraft.class_1282), intermediary names.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final String name;
    private final Set<class_6862> tags;

    /** host: a damage source of the named type carrying the given tags. */
    public class_1282(String name, class_6862... tags) {
        this.name = name;
        this.tags = Set.of(tags);
    }

    public boolean method_48789(class_6862 tag) {
        return tags.contains(tag);
    }

    /** host */
    public String getName() {
        return name;
    }
}
