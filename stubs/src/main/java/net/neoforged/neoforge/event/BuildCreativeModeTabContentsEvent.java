// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: lets mods add entries to a tab while it is built (mod bus).
package net.neoforged.neoforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final ResourceKey<CreativeModeTab> tabKey;
	private final CreativeModeTab.ItemDisplayParameters parameters;
	private final CreativeModeTab.Output output;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output) {
		this.tab = tab;
		this.tabKey = tabKey;
		this.parameters = parameters;
		this.output = output;
	}

	public CreativeModeTab getTab() {
		return tab;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public CreativeModeTab.ItemDisplayParameters getParameters() {
		return parameters;
	}

	@Override
	public void accept(ItemStack stack) {
		output.accept(stack);
	}
}
