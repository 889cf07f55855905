// Stand-in for Cloth Config's ConfigEntryBuilder: starts a field builder for each kind of value.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/**
 * Each start method returns one generic builder, with none of Cloth Config's bound or tooltip
 * setters.
 */
public class ConfigEntryBuilder {
    public FieldBuilder<Long> startLongField(class_2561 label, long value) {
        return new FieldBuilder<>(label, value);
    }

    public FieldBuilder<Float> startFloatField(class_2561 label, float value) {
        return new FieldBuilder<>(label, value);
    }

    public FieldBuilder<Integer> startIntField(class_2561 label, int value) {
        return new FieldBuilder<>(label, value);
    }

    public FieldBuilder<Double> startDoubleField(class_2561 label, double value) {
        return new FieldBuilder<>(label, value);
    }

    public FieldBuilder<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new FieldBuilder<>(label, value);
    }
}
