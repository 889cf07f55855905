/*
 * Declares a public class with no fields, methods or behaviour.
 */
package com.midadex.diabolicalpotions.client;

public class ModMenuIntegration {
}
