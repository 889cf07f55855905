// Stand-in for Minecraft's PacketCodecs (net.minecraft.class_9135), intermediary names.
package net.minecraft;

public final class class_9135 {
    /** VAR_LONG */
    public static final class_9139<class_2540, Long> field_48551 =
            class_9139.method_56438((value, buf) -> buf.writeVarLong(value), class_2540::readVarLong);

    private class_9135() {
    }
}
