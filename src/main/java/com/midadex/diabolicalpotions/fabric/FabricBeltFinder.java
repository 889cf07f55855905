/*
 * Looks up the player's Trinkets component and returns the first equipped stack whose item is a
 * BeltItem, taken from each pair via method_15441. If there is no component or no belt, it returns
 * class_1799.field_8037.
 */
package com.midadex.diabolicalpotions.fabric;

import com.midadex.diabolicalpotions.IBeltFinder;
import com.midadex.diabolicalpotions.items.BeltItem;

import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class FabricBeltFinder implements IBeltFinder {
    @Override
    public class_1799 findEquippedBelt(class_1657 player) {
        return TrinketsApi.getTrinketComponent(player)
                .flatMap(comp -> comp.getEquipped(stack -> stack.method_7909() instanceof BeltItem)
                        .stream().findFirst()
                        .map(pair -> pair.method_15441()))
                .orElse(class_1799.field_8037);
    }
}
