// Stand-in for Minecraft's RegistryKey (net.minecraft.class_5321), intermediary names.
package net.minecraft;

/** A registry key: the id of the registry it belongs to and the entry's own id. */
public record class_5321<T>(class_2960 registry, class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(registry.id(), id);
    }

    public class_2960 method_29177() {
        return id;
    }
}
