// Stand-in for Fabric API's PayloadTypeRegistry: the packet codec registered for each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry() {
    }

    public static PayloadTypeRegistry playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    // An id registered twice keeps its first codec.
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        // Fabric API throws on a duplicate id. This stub silently keeps the first codec.
        codecs.putIfAbsent(id, codec);
    }

    // host: the codec registered for an id, or null
    @SuppressWarnings("unchecked")
    public <T extends class_8710> class_9139<? super class_9129, T> codec(class_8710.class_9154<T> id) {
        return (class_9139<? super class_9129, T>) codecs.get(id);
    }

    // host: the registered ids, in order
    public Set<class_8710.class_9154<?>> ids() {
        return Collections.unmodifiableSet(codecs.keySet());
    }
}
