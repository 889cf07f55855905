package com.midadex.diabolicalpotions.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side keybindings.
 */
@Environment(EnvType.CLIENT)
public class KeyBindings {
	/**
	 * This is a translation key, not a literal label. The lang file must define it, or the
	 * controls menu shows the raw key.
	 */
	public static final String CATEGORY = "category.diabolical_potions";

	/** Belt use key. Defaults to H. */
	public static final class_304 BELT_USE = new class_304(
		"key.diabolical_potions.belt_use",
		class_3675.class_307.field_1668,
		GLFW.GLFW_KEY_H,
		CATEGORY);

	/** Opens the belt HUD editor. Unbound by default. */
	public static final class_304 EDIT_BELT_HUD = new class_304(
		"key.diabolical_potions.edit_belt_hud",
		class_3675.class_307.field_1668,
		GLFW.GLFW_KEY_UNKNOWN,
		CATEGORY);

	/**
	 * The body is empty. Calling it forces this class to load, which builds both static bindings.
	 */
	public static void initialize() {
	}
}
