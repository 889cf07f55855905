// Stand-in for Fabric Loader's launcher: loads the mods on the classpath and runs their main and client entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOG = LoggerFactory.getLogger("FabricLoader");
    private static boolean started;

    public static void main(String[] args) {
        start();
    }

    // host: starts the mods once per JVM; later calls do nothing
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        FabricLoader loader = FabricLoader.getInstance();
        List<String> mods = new ArrayList<>();
        for (JsonObject mod : loader.getMods()) {
            mods.add(mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        }
        LOG.info("Loading {} mod(s): {}", mods.size(), String.join(", ", mods));
        // Fabric Loader runs preLaunch entrypoints before these. This stub runs none.
        for (ModInitializer init : loader.getEntrypoints("main", ModInitializer.class)) {
            init.onInitialize();
        }
        for (ClientModInitializer init : loader.getEntrypoints("client", ClientModInitializer.class)) {
            init.onInitializeClient();
        }
    }
}
