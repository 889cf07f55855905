// Stand-in for Minecraft's RegistryEntry (net.minecraft.class_6880), intermediary names.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    /** Reference: a registered value. */
    record class_6883<T>(T comp_349) implements class_6880<T> {
    }
}
