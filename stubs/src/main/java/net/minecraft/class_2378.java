// Stand-in for Minecraft's Registry (net.minecraft.class_2378), intermediary names.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Entries by id, kept in the order they were registered. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id replaces the old entry here, unlike Minecraft's registries, which throw on
        // a duplicate key.
        registry.entries.put(id, value);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880.class_6883<>(method_10230(registry, id, value));
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    /** host: the entry registered under this id, or null. */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    /** host: the id this very value was registered under, or null. */
    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** host: every entry, in registration order. */
    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
