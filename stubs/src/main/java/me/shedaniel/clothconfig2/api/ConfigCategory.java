// Stand-in for Cloth Config's ConfigCategory: a titled tab holding entries in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    private final class_2561 title;
    private final List<ConfigEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 title) {
        this.title = title;
    }

    public ConfigCategory addEntry(ConfigEntry<?> entry) {
        entries.add(entry);
        return this;
    }

    // host: the category title
    public class_2561 getTitle() {
        return title;
    }

    // host: the entries, in order
    public List<ConfigEntry<?>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
