package com.midadex.diabolicalpotions.server;

/**
 * Empty placeholder; not instantiable.
 */
public final class InventoryUseTracker {
    /**
     * Private constructor blocks instantiation of this holder.
     */
    private InventoryUseTracker() {}
}
