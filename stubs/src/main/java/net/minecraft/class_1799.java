// Stand-in for Minecraft's ItemStack (net.minecraft.class_1799), intermediary names.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An item, a count and data components. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /** OPTIONAL_CODEC: {id, count, components} as a plain tree; the empty stack is an empty map. */
    public static final Codec<class_1799> field_49266 = Codec.of(class_1799::toTree, class_1799::fromTree);
    /** OPTIONAL_PACKET_CODEC: count (0 when empty), item id, then the components that have a packet codec. */
    public static final class_9139<class_9129, class_1799> field_49268 =
            class_9139.method_56438(class_1799::write, class_1799::read);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    /** host: getCount */
    public int method_7947() {
        return count;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    /** host: same item and equal data components, whatever the counts. */
    public static boolean areItemsAndComponentsEqual(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /**
     * Unlike the game, a custom name component is ignored, so the name always comes from the
     * item's registry id.
     */
    public class_2561 method_7964() {
        class_2960 id = class_7923.field_41178.getId(item);
        return class_2561.method_43471(id == null ? "item.minecraft.air" : "item." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + class_7923.field_41178.getId(item);
    }

    /**
     * An unknown id throws here, where the game's codecs return an error result instead.
     */
    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + id);
        }
        return item;
    }

    @SuppressWarnings("unchecked")
    private static class_9331<Object> type(String id) {
        class_9331<Object> type = (class_9331<Object>) class_7923.field_49658.get(class_2960.parse(id));
        if (type == null) {
            throw new IllegalArgumentException("Unknown data component " + id);
        }
        return type;
    }

    @SuppressWarnings("unchecked")
    private static Object toTree(class_1799 stack) {
        Map<String, Object> tree = new LinkedHashMap<>();
        if (stack.method_7960()) {
            return tree;
        }
        tree.put("id", String.valueOf(class_7923.field_41178.getId(stack.item)));
        tree.put("count", stack.count);
        Map<String, Object> components = new LinkedHashMap<>();
        stack.components.forEach((type, value) -> {
            class_2960 id = class_7923.field_49658.getId(type);
            if (id != null && type.getCodec() != null) {
                components.put(id.toString(), ((Codec<Object>) type.getCodec()).encode(value));
            }
        });
        if (!components.isEmpty()) {
            tree.put("components", components);
        }
        return tree;
    }

    private static class_1799 fromTree(Object tree) {
        Map<?, ?> map = (Map<?, ?>) tree;
        if (!map.containsKey("id")) {
            return field_8037;
        }
        Object count = map.get("count");
        class_1799 stack = new class_1799(item(map.get("id").toString()), count == null ? 1 : ((Number) count).intValue());
        Map<?, ?> components = (Map<?, ?>) map.get("components");
        if (components != null) {
            components.forEach((id, value) -> {
                class_9331<Object> type = type(id.toString());
                stack.components.put(type, type.getCodec().decode(value));
            });
        }
        return stack;
    }

    @SuppressWarnings("unchecked")
    private static void write(class_1799 stack, class_9129 buf) {
        if (stack.method_7960()) {
            buf.method_53002(0);
            return;
        }
        buf.method_53002(stack.count);
        buf.writeString(String.valueOf(class_7923.field_41178.getId(stack.item)));
        List<class_9331<?>> sent = stack.components.keySet().stream()
                .filter(type -> type.getPacketCodec() != null && class_7923.field_49658.getId(type) != null).toList();
        buf.method_53002(sent.size());
        for (class_9331<?> type : sent) {
            buf.writeString(class_7923.field_49658.getId(type).toString());
            ((class_9139<class_9129, Object>) type.getPacketCodec()).encode(buf, stack.components.get(type));
        }
    }

    @SuppressWarnings("unchecked")
    private static class_1799 read(class_9129 buf) {
        int count = buf.readInt();
        if (count <= 0) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item(buf.readString()), count);
        for (int i = buf.readInt(); i > 0; i--) {
            class_9331<Object> type = type(buf.readString());
            stack.components.put(type, ((class_9139<class_9129, Object>) type.getPacketCodec()).decode(buf));
        }
        return stack;
    }
}
