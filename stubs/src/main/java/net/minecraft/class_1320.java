// Stand-in for Minecraft's EntityAttribute (net.minecraft.class_1320), intermediary names.
package net.minecraft;

public class class_1320 {
    private final String name;
    private final double defaultValue;

    /** host */
    public class_1320(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** host */
    public String getName() {
        return name;
    }

    /** host: the value before any modifier. */
    public double getDefaultValue() {
        return defaultValue;
    }
}
