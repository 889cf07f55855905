// Stand-in for Minecraft's TypedActionResult (net.minecraft.class_1271), intermediary names.
package net.minecraft;

public final class class_1271<T> {
    /** host: which kind of result this is. */
    public enum Kind { PASS, CONSUME, FAIL }

    private final Kind kind;
    private final T value;

    private class_1271(Kind kind, T value) {
        this.kind = kind;
        this.value = value;
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(Kind.FAIL, value);
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(Kind.CONSUME, value);
    }

    public static <T> class_1271<T> pass(T value) {
        return new class_1271<>(Kind.PASS, value);
    }

    /** host */
    public Kind getResult() {
        return kind;
    }

    /** host */
    public T getValue() {
        return value;
    }
}
