// Stand-in for Minecraft's Player: the single player "Dev"; opens menus (server and client copy, and the screen) and syncs their data each tick.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private int containerCounter;
	// The open menu on the server side, and its copy built as the client builds it
	public AbstractContainerMenu containerMenu;
	public AbstractContainerMenu clientMenu;

	public Player(Level level) {
		super(level);
	}

	public Component getName() {
		return Component.literal("Dev");
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack);
		else inventory.offhand.set(0, stack);
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = getX() - x, dy = getY() - y, dz = getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != null) closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
		if (menu == null) return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		buf.writeBlockPos(pos);
		clientMenu = menu.getType().create(containerCounter, inventory, buf);
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft != null) {
			minecraft.player = this;
			minecraft.setScreen(MenuScreens.create(clientMenu, inventory, provider.getDisplayName()));
		}
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		containerMenu = null;
		clientMenu = null;
		if (Minecraft.getInstance() != null) Minecraft.getInstance().setScreen(null);
	}

	// Sends the data slots to the client menu as 16-bit values, as vanilla's packets do
	public void tick() {
		if (containerMenu == null || clientMenu == null) return;
		for (int i = 0; i < containerMenu.getDataCount(); i++) clientMenu.setData(i, (short) containerMenu.getData(i));
	}
}
