// Stand-in for Minecraft's ItemGroup (net.minecraft.class_1761), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A creative tab: icon, name and an entry collector run when its stacks are listed. */
public final class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 name;
    private final EntryCollector collector;

    private class_1761(Supplier<class_1799> icon, class_2561 name, EntryCollector collector) {
        this.icon = icon;
        this.name = name;
        this.collector = collector;
    }

    /** host: runs the entry collector and returns the stacks it added, in order. */
    public List<class_1799> getStacks() {
        List<class_1799> stacks = new ArrayList<>();
        if (collector != null) {
            // Duplicates are kept here, unlike Minecraft's entries, which throw when the same
            // stack is added twice.
            collector.accept(new DisplayContext(), item -> stacks.add(new class_1799(item)));
        }
        return stacks;
    }

    /** host */
    public class_1799 getIcon() {
        return icon != null ? icon.get() : class_1799.field_8037;
    }

    /** host */
    public class_2561 getName() {
        return name;
    }

    /** What the entry collector is shown for (nothing to choose here). */
    public record DisplayContext() {
    }

    public interface Entries {
        void method_45421(class_1792 item);
    }

    public interface EntryCollector {
        void accept(DisplayContext context, Entries entries);
    }

    /** Builder. */
    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 name;
        private EntryCollector collector;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_7913 method_47317(EntryCollector collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, name, collector);
        }
    }
}
