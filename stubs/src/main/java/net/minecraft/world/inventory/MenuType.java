// Stand-in for Minecraft's MenuType: a menu kind and the factory of its client menu.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

	public T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf data) { return factory.create(windowId, inventory, data); }
}
