// Stand-in for Minecraft's Slot: one slot of a Container shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
	private final Container container;
	protected final int slot;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	public void setChanged() { container.setChanged(); }
	public boolean mayPlace(ItemStack stack) { return true; }
	/**
	 * The cap is fixed at 99 here, while Minecraft asks the container for its limit.
	 */
	public int getMaxStackSize(ItemStack stack) { return Math.min(99, stack.getMaxStackSize()); }

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}
}
