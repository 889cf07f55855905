// Stand-in for Minecraft's Identifier (net.minecraft.class_2960), intermediary names.
package net.minecraft;

import java.util.Objects;

public final class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Nothing checks the characters here, unlike the game, which throws on a namespace or path
     * outside its allowed set.
     */
    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    /** host: reads "ns:path" (or "path", namespace minecraft). */
    public static class_2960 parse(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? method_60656(text) : method_60655(text.substring(0, colon), text.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
