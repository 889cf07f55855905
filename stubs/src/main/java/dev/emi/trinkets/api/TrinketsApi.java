// Stand-in for Trinkets' TrinketsApi: one trinket component per entity that the data/trinkets files give slots.
package dev.emi.trinkets.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public final class TrinketsApi {
    private static final Map<class_1309, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    private TrinketsApi() {
    }

    // Players are the "player" entity of the data files; other entities get no slots here.
    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        // Unlike Trinkets, only players get a component here.
        if (!(entity instanceof class_1657) || TrinketData.slotsFor("player").isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(COMPONENTS.computeIfAbsent(entity,
                e -> new TrinketComponent(TrinketData.slotsFor("player"))));
    }
}
