/*
 * Registers two item data component types: a Long activation timestamp and the belt's contents.
 * Each has a codec for saving and a packet codec for network sync.
 */
package com.midadex.diabolicalpotions;

import com.midadex.diabolicalpotions.component.BeltContentsComponent;
import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {

    public static final class_9331<Long> ACTIVATION_TIMESTAMP = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "activation_timestamp"),
            class_9331.<Long>method_57873().method_57881(Codec.LONG).method_57882(class_9135.field_48551).method_57880()
    );

    /**
     * ModPackets reads this component with BeltContentsComponent.EMPTY as the default and, after a
     * successful use, writes back contents.without(slot).
     */
    public static final class_9331<BeltContentsComponent> BELT_CONTENTS = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(DiabolicalPotions.MOD_ID, "belt_contents"),
            class_9331.<BeltContentsComponent>method_57873()
                    .method_57881(BeltContentsComponent.CODEC)
                    .method_57882(BeltContentsComponent.PACKET_CODEC)
                    .method_57880()
    );

    /**
     * Performs no work besides logging; calling it loads the class, which runs the two static
     * registrations above.
     */
    public static void initialize() {
        DiabolicalPotions.LOGGER.info("Registered data components");
    }
}
