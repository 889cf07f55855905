// Stand-in for Fabric API's LootTableEvents: MODIFY lets listeners add to a loot table builder.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class,
            listeners -> (key, tableBuilder, source, registries) -> {
                for (Modify listener : listeners) {
                    listener.modifyLootTable(key, tableBuilder, source, registries);
                }
            });

    private LootTableEvents() {
    }

    @FunctionalInterface
    public interface Modify {
        /**
         * registries is typed Object in this stub, where Fabric API passes a registry wrapper
         * lookup.
         */
        void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, LootTableSource source,
                Object registries);
    }
}
