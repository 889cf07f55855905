// Stand-in for Minecraft's Pair (net.minecraft.class_3545), intermediary names.
package net.minecraft;

public class class_3545<A, B> {
    /**
     * Unlike Minecraft's Pair, these cannot be reassigned.
     */
    private final A left;
    private final B right;

    public class_3545(A left, B right) {
        this.left = left;
        this.right = right;
    }

    public A method_15442() {
        return left;
    }

    public B method_15441() {
        return right;
    }
}
