/*
 * Holds nothing; its only constructor is private, so no other class can create an instance.
 */
package com.midadex.diabolicalpotions.client.screen;

public class BeltScreen {
    private BeltScreen() {
    }
}
