// Stand-in for Cloth Config's config list entries: a labelled value, its default and its save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntry<T> {
    private final class_2561 label;
    private final T defaultValue;
    private final Consumer<T> saveConsumer;
    private final boolean requiresRestart;
    private T value;

    ConfigEntry(class_2561 label, T value, T defaultValue, Consumer<T> saveConsumer, boolean requiresRestart) {
        this.label = label;
        this.value = value;
        this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer;
        this.requiresRestart = requiresRestart;
    }

    // host: the label, current value, default value and restart flag; set the value as if edited
    public class_2561 getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public boolean requiresRestart() {
        return requiresRestart;
    }

    // host: hands the current value to the save consumer
    public void save() {
        if (saveConsumer != null) {
            saveConsumer.accept(value);
        }
    }
}
