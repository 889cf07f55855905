/*
 * Single-method contract that returns the belt a player is wearing.
 */
package com.midadex.diabolicalpotions;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

@FunctionalInterface
public interface IBeltFinder {
    class_1799 findEquippedBelt(class_1657 player);
}
