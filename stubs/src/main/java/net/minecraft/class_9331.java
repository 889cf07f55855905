// Stand-in for Minecraft's ComponentType (net.minecraft.class_9331), intermediary names.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A data component type: its disk codec and packet codec (either may be null). */
public final class class_9331<T> {
    private final Codec<T> codec;
    private final class_9139<? super class_9129, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    public static <T> class_9331.Builder<T> method_57873() {
        return new Builder<>();
    }

    /** host */
    public Codec<T> getCodec() {
        return codec;
    }

    /** host */
    public class_9139<? super class_9129, T> getPacketCodec() {
        return packetCodec;
    }

    public static final class Builder<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public Builder<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            // A missing packet codec stays null here, whereas Minecraft derives it from the disk
            // codec and throws if both are missing.
            return new class_9331<>(codec, packetCodec);
        }
    }
}
