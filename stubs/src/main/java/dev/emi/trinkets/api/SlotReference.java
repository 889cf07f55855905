// Stand-in for Trinkets' SlotReference: which trinket slot ("group/slot") and index a stack is in.
package dev.emi.trinkets.api;

/**
 * Real Trinkets holds an inventory, not a string.
 */
public record SlotReference(String slot, int index) {
}
