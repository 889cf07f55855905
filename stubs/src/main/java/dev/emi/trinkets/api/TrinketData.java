// Stand-in for Trinkets' data loading: reads data/trinkets/entities/*.json and data/trinkets/tags/item/<group>/<slot>.json from the classpath.
package dev.emi.trinkets.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

/**
 * Reads trinket slot data straight from JSON files on the classpath, whereas Trinkets takes it
 * from loaded data packs. The entity slot lists are read once and kept for the rest of the
 * process, while each tag check rereads every matching tag file.
 */
final class TrinketData {
    private static final String ENTITIES_DIR = "data/trinkets/entities";
    private static Map<String, List<String>> entitySlots;

    private TrinketData() {
    }

    // The slots ("group/slot") the entity files give an entity ("player"), in file order.
    static synchronized List<String> slotsFor(String entity) {
        if (entitySlots == null) {
            Map<String, Set<String>> slots = new HashMap<>();
            for (JsonObject file : readDir(ENTITIES_DIR)) {
                for (JsonElement e : file.getAsJsonArray("entities")) {
                    Set<String> set = slots.computeIfAbsent(e.getAsString().replace("minecraft:", ""),
                            k -> new LinkedHashSet<>());
                    file.getAsJsonArray("slots").forEach(s -> set.add(s.getAsString()));
                }
            }
            entitySlots = new HashMap<>();
            slots.forEach((k, v) -> entitySlots.put(k, List.copyOf(v)));
        }
        return entitySlots.getOrDefault(entity, List.of());
    }

    // Whether the item tag of a slot lists the item's id (a "replace": true file drops earlier values).
    static boolean tagAllows(String slot, class_1792 item) {
        Set<String> values = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(loader().getResources("data/trinkets/tags/item/" + slot + ".json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject tag = parse(in);
                    if (tag.has("replace") && tag.get("replace").getAsBoolean()) {
                        values.clear();
                    }
                    for (JsonElement v : tag.getAsJsonArray("values")) {
                        // A tag entry that names another tag ("#...") is kept as plain text here
                        // and can never match an item id, unlike Minecraft's tags, which expand
                        // such entries.
                        values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values.contains(String.valueOf(class_7923.field_41178.getId(item)));
    }

    private static List<JsonObject> readDir(String dir) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(dir))) {
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection conn = (JarURLConnection) url.openConnection();
                    conn.setUseCaches(false);
                    String prefix = conn.getEntryName().replaceAll("/$", "") + "/";
                    try (JarFile jar = conn.getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            String name = entry.getName();
                            if (name.startsWith(prefix) && name.endsWith(".json")
                                    && name.indexOf('/', prefix.length()) < 0) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    out.add(parse(in));
                                }
                            }
                        }
                    }
                } else {
                    try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
                        for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                            try (InputStream in = Files.newInputStream(file)) {
                                out.add(parse(in));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static ClassLoader loader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : TrinketData.class.getClassLoader();
    }
}
