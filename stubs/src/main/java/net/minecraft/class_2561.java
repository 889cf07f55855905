// Stand-in for Minecraft's Text (net.minecraft.class_2561), intermediary names.
package net.minecraft;


public interface class_2561 {
    String getString();

    class_5250 method_27661();

    /** host: the translation key, or null for a literal text. */
    String getKey();

    /** host: the formatting last applied, or null. */
    class_124 getFormatting();

    static class_5250 method_43473() {
        return new class_5250("", null, new Object[0]);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }
}
