// Stand-in for Minecraft's StatusEffects (net.minecraft.class_1294), intermediary names.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.field_18271, 0x2552A5);
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272, 0x87A363);
    public static final class_6880<class_1291> field_5903 = register("hunger", class_4081.field_18272, 0x587653);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 0x8BAFE0);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 0x484D48);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272, 0x551D4A);
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.field_18271, 0xFF9900);
    public static final class_6880<class_1291> field_5923 = register("water_breathing", class_4081.field_18271, 0x98DAC0);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271, 0xCD5CAB);
    public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272, 0x292721);

    /** host: instant health, healing the target 4 per level at once. */
    public static final class_6880<class_1291> INSTANT_HEALTH = class_2378.method_47985(class_7923.field_41174,
            class_2960.method_60656("instant_health"), new class_1291(class_4081.field_18271, 0xF82423) {
                @Override
                public boolean method_5561() {
                    return true;
                }

                @Override
                public void method_5564(class_1309 source, class_1309 attacker, class_1309 target, int amplifier,
                        double proximity) {
                    // This heals 4 × (amplifier + 1) whatever the proximity, while Minecraft heals
                    // (4 << amplifier) × proximity and harms undead instead; at amplifier 2 and
                    // full proximity that is 12 here against 16.
                    target.method_6025(4 * (amplifier + 1));
                }
            });

    private static class_6880<class_1291> register(String path, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(path),
                new class_1291(category, color));
    }
}
