// Stand-in for Minecraft's KeyBinding (net.minecraft.class_304), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String name;
    private int code;
    private boolean held;
    private int timesPressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1417(int keyCode, int scanCode) {
        // Ignores scan code and key type, unlike Minecraft, which matches the scan code for
        // unknown keys.
        return code != -1 && keyCode == code;
    }

    public boolean method_1434() {
        return held;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** host: presses the key on every binding bound to this code. */
    public static void press(int code) {
        for (class_304 binding : ALL) {
            if (binding.code == code) {
                binding.held = true;
                binding.timesPressed++;
            }
        }
    }

    /** host: releases the key on every binding bound to this code. */
    public static void release(int code) {
        for (class_304 binding : ALL) {
            if (binding.code == code) {
                binding.held = false;
            }
        }
    }

    /** host */
    public int getCode() {
        return code;
    }

    /** host: binds the key to a code (-1 = unbound). */
    public void setCode(int code) {
        this.code = code;
    }

    /** host */
    public String getName() {
        return name;
    }
}
