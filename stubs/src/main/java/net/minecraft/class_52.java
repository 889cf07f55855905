// Stand-in for Minecraft's LootTable (net.minecraft.class_52), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A loot table: a list of pools. */
public final class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = List.copyOf(pools);
    }

    /** host: a new, empty table builder. */
    public static class_52.class_53 builder() {
        return new class_53();
    }

    /** host: for each pool and each of its rolls whose conditions pass, one stack of its entry. */
    public List<class_1799> generate(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) {
            pool.generate(random, loot);
        }
        return loot;
    }

    /** Builder. */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55 pool) {
            pools.add(pool);
            return this;
        }

        /** host */
        public class_52 build() {
            return new class_52(pools);
        }
    }
}
