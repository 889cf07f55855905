/*
 * Declares a class with only a private constructor, so it cannot be instantiated.
 */
package com.midadex.diabolicalpotions.inventory;

public class BeltInventory {

    private BeltInventory() {}
}
