// Stand-in for Fabric API's KeyBindingHelper: keeps the key bindings mods register.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 binding) {
        // Duplicates kept here; Fabric API throws instead.
        BINDINGS.add(binding);
        return binding;
    }

    // host: the registered bindings, in order
    public static List<class_304> registeredBindings() {
        return Collections.unmodifiableList(BINDINGS);
    }
}
