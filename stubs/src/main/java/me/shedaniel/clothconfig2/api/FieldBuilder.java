// Stand-in for Cloth Config's field builders (long, float, int, double fields and boolean toggle): builds one entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Gathers a label, start value, default, save consumer and restart flag into a single entry.
 */
public class FieldBuilder<T> {
    private final class_2561 label;
    private final T value;
    private T defaultValue;
    private Consumer<T> saveConsumer;
    private boolean requireRestart;

    FieldBuilder(class_2561 label, T value) {
        this.label = label;
        this.value = value;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> requireRestart() {
        this.requireRestart = true;
        return this;
    }

    public ConfigEntry<T> build() {
        return new ConfigEntry<>(label, value, defaultValue, saveConsumer, requireRestart);
    }
}
