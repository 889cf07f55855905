/*
 * Gives Mod Menu DiabolicalPotionsConfigScreen::create as the factory for the config screen. The
 * CLIENT environment annotation limits the class to the client side.
 */
package com.midadex.diabolicalpotions.fabric;

import com.midadex.diabolicalpotions.client.DiabolicalPotionsConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return DiabolicalPotionsConfigScreen::create;
    }
}
