// Stand-in for Fabric Loader's FabricLoader: the mods on the classpath, their entrypoints, the config directory.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();
    private final Map<String, Object> instances = new HashMap<>();

    private FabricLoader() {
        try {
            Enumeration<URL> urls = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Every fabric.mod.json found is kept as it is, with no dependency checks,
                    // whereas Fabric Loader validates and resolves mods first.
                    mods.add(JsonParser.parseReader(in).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        Path dir = Path.of("config").toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // host: the fabric.mod.json of each mod on the classpath
    public List<JsonObject> getMods() {
        return mods;
    }

    // host: the names in a fabric.mod.json list whose items are names or objects holding the name under `field`
    public static List<String> names(JsonArray list, String field) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (JsonElement item : list) {
                names.add(item.isJsonObject() ? item.getAsJsonObject().get(field).getAsString() : item.getAsString());
            }
        }
        return names;
    }

    // host: the entrypoints every mod names under `key`, each class created once
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null) {
                continue;
            }
            for (String name : names(entrypoints.getAsJsonArray(key), "value")) {
                result.add(type.cast(instances.computeIfAbsent(name, FabricLoader::create)));
            }
        }
        return result;
    }

    private static Object create(String className) {
        try {
            // Only a no-argument constructor is tried, and a failure raises IllegalStateException;
            // Fabric Loader also accepts Class::field and Class::method references and throws
            // EntrypointException.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
