// Stand-in for Minecraft's PacketCodec (net.minecraft.class_9139), intermediary names.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Writes a value to a buffer of type B and reads it back. */
public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** Writes nothing; always decodes to the given value. */
    static <B, V> class_9139<B, V> method_56431(V value) {
        // Ignores mismatched values; Minecraft's unit codec throws on them.
        return method_56438((v, buf) -> { }, buf -> value);
    }

    /** From a value-first encoder and a decoder. */
    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V value) {
                encoder.accept(value, buf);
            }

            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }
        };
    }
}
