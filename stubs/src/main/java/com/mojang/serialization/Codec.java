// Stand-in for Mojang DataFixerUpper's Codec (com.mojang.serialization.Codec).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Turns a value into a plain tree (Long, Integer, String, List, Map) and back. */
public interface Codec<A> {
    Codec<Long> LONG = of(value -> value, tree -> ((Number) tree).longValue());

    /** host: the value as a plain tree. */
    Object encode(A value);

    /** host: the value read back from a plain tree. */
    A decode(Object tree);

    /** host: a codec from its two halves. */
    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object tree) {
                return decoder.apply(tree);
            }
        };
    }

    default Codec<List<A>> listOf(int min, int max) {
        return of(list -> {
            checkSize(list.size(), min, max);
            List<Object> out = new ArrayList<>();
            for (A value : list) {
                out.add(encode(value));
            }
            return out;
        }, tree -> {
            List<?> in = (List<?>) tree;
            // Throws on a bad size; the real Codec returns an error result instead.
            checkSize(in.size(), min, max);
            List<A> out = new ArrayList<>();
            for (Object element : in) {
                out.add(decode(element));
            }
            return out;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), tree -> to.apply(decode(tree)));
    }

    private static void checkSize(int size, int min, int max) {
        if (size < min || size > max) {
            throw new IllegalArgumentException("List size " + size + " is outside " + min + ".." + max);
        }
    }
}
