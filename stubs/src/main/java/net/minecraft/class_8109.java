// Stand-in for Minecraft's DamageSources (net.minecraft.class_8109), intermediary names.
package net.minecraft;

public class class_8109 {
    private final class_1282 drown = new class_1282("drown");
    private final class_1282 magic = new class_1282("magic");
    private final class_1282 fire = new class_1282("in_fire", class_8103.field_42246);

    public class_1282 method_48824() {
        return drown;
    }

    public class_1282 method_48831() {
        return magic;
    }

    /** host: a fire damage source (tagged IS_FIRE). */
    public class_1282 fire() {
        return fire;
    }
}
