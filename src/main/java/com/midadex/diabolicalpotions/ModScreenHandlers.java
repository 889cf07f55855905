/*
 * Holds an empty initialize hook that registers nothing and keeps no state.
 */
package com.midadex.diabolicalpotions;

public class ModScreenHandlers {
    public static void initialize() {}
}
