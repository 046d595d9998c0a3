// Stand-in for NeoForge's ConfigurationScreen: the generic screen over a mod's registered configs.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
	private final ModContainer mod;
	private final Screen parent;

	public ConfigurationScreen(ModContainer mod, Screen parent) {
		super(Component.translatable(mod.getModId() + ".configuration.title"));
		this.mod = mod;
		this.parent = parent;
	}

	public ModContainer getMod() {
		return mod;
	}

	public Screen getParent() {
		return parent;
	}
}
