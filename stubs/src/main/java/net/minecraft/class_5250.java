// Stand-in for Minecraft's MutableText (net.minecraft.class_5250), intermediary names.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A literal or translatable text with siblings; translations come from assets/<ns>/lang/en_us.json. */
public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANG = new ConcurrentHashMap<>();
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.formatting = formatting;
        return copy;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public class_124 getFormatting() {
        return formatting;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(literal != null ? literal : translate());
        for (class_2561 sibling : siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    private String translate() {
        String[] parts = key.split("\\.");
        // Unlike the game, which looks keys up in one language built from every loaded lang file,
        // this stub reads only assets/<ns>/lang/en_us.json, where ns is the key's second
        // dot-separated part: "item.mymod.belt" reads mymod's file, so a key with no dot, or not
        // in that file, prints as the key itself.
        String pattern = parts.length > 1 ? lang(parts[1]).get(key) : null;
        if (pattern == null) {
            return key;
        }
        Matcher m = ARG.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String value = m.group();
            if (m.group(2).equals("%")) {
                value = "%";
            } else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (index < args.length) {
                    value = args[index] instanceof class_2561 text ? text.getString() : String.valueOf(args[index]);
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static Map<String, String> lang(String namespace) {
        return LANG.computeIfAbsent(namespace, ns -> {
            String path = "assets/" + ns + "/lang/en_us.json";
            try (InputStream in = class_5250.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    return Map.of();
                }
                Map<String, String> entries = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType());
                return entries != null ? entries : Map.of();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
