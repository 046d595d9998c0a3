// Stand-in for Minecraft's Player: opens menus (server, client, screen), syncs their data.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private ItemStack offhand = ItemStack.EMPTY;
	private int containerCounter;
	public AbstractContainerMenu containerMenu, clientMenu;

	public Player(Level level) { super(level); }

	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.selected) : offhand;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		// This counter grows without bound; Minecraft's server player wraps its own counter within
		// 1 to 100.
		int id = ++containerCounter;
		containerMenu = provider.createMenu(id, inventory, this);
		// The client menu and screen are built here in the same call, where Minecraft sends a
		// packet that the client handles later.
		clientMenu = containerMenu.getType().create(id, inventory, (RegistryFriendlyByteBuf) new RegistryFriendlyByteBuf().writeBlockPos(pos));
		MenuScreens.ScreenConstructor screen = MenuScreens.getConstructor(clientMenu.getType());
		if (Minecraft.getInstance() != null)
			Minecraft.getInstance().screen = screen == null ? null : screen.create(clientMenu, inventory, provider.getDisplayName());
		return OptionalInt.of(id);
	}

	// Data slots reach the client menu as 16-bit values, as vanilla's packets send them
	public void tick() {
		if (clientMenu != null) for (int i = 0; i < containerMenu.getDataCount(); i++) clientMenu.setData(i, (short) containerMenu.getData(i));
	}
}
