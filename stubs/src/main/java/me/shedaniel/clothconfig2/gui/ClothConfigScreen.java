// Stand-in for Cloth Config's built config screen: categories of entries; saving writes them back, closing returns to the parent.
package me.shedaniel.clothconfig2.gui;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories,
            Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    // Closing without saving goes back to the parent screen.
    @Override
    public void method_25419() {
        // Edited values are dropped with no prompt; real Cloth Config asks to confirm first.
        class_310.method_1551().method_1507(parent);
    }

    // host: the category titles, in order
    public List<class_2561> categoryTitles() {
        List<class_2561> titles = new ArrayList<>();
        categories.forEach(c -> titles.add(c.getTitle()));
        return titles;
    }

    // host: the entry whose label has this translation key, or null
    @SuppressWarnings("unchecked")
    public <T> ConfigEntry<T> entry(String translationKey) {
        for (ConfigCategory category : categories) {
            for (ConfigEntry<?> entry : category.getEntries()) {
                if (translationKey.equals(entry.getLabel().getKey())) {
                    return (ConfigEntry<T>) entry;
                }
            }
        }
        return null;
    }

    // host: each entry's value to its save consumer, then the saving runnable, then back to the parent
    public void save() {
        for (ConfigCategory category : categories) {
            category.getEntries().forEach(ConfigEntry::save);
        }
        if (savingRunnable != null) {
            savingRunnable.run();
        }
        class_310.method_1551().method_1507(parent);
    }
}
