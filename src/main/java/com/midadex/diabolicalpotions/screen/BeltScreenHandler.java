package com.midadex.diabolicalpotions.screen;

/**
 * Belt screen handler — empty stub.
 */
public class BeltScreenHandler {

    /**
     * Private constructor keeps this stub from being instantiated.
     */
    private BeltScreenHandler() {}
}
