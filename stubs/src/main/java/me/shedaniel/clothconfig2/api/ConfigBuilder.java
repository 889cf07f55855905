// Stand-in for Cloth Config's ConfigBuilder: collects title, parent, categories and saving runnable, and builds the screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Collects the parent screen, title, saving runnable and categories, and build() passes them to
 * the stub config screen.
 */
public class ConfigBuilder {
    private final List<ConfigCategory> categories = new ArrayList<>();
    private final ConfigEntryBuilder entryBuilder = new ConfigEntryBuilder();
    private class_437 parent;
    private class_2561 title = class_2561.method_43471("text.cloth-config.config");
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return entryBuilder;
    }

    // Categories with the same title (key and text) are one category.
    public ConfigCategory getOrCreateCategory(class_2561 title) {
        for (ConfigCategory category : categories) {
            class_2561 other = category.getTitle();
            if (Objects.equals(other.getKey(), title.getKey()) && other.getString().equals(title.getString())) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(title);
        categories.add(category);
        return category;
    }

    public ClothConfigScreen build() {
        return new ClothConfigScreen(parent, title, categories, savingRunnable);
    }
}
