// Stand-in for Mod Menu's ModMenuApi: a mod's entrypoint that gives Mod Menu its config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
