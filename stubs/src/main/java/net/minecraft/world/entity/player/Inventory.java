// Stand-in for Minecraft's Inventory: the player's 36 slots (0-8 the hot bar) and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	@Override public int getContainerSize() { return items.size(); }
	@Override public ItemStack getItem(int slot) { return items.get(slot); }
	@Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

	// Fills stacks of the same item first, then empty slots; true when all of it went in
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack in = items.get(i);
				int n = Math.min(stack.getCount(), stack.getMaxStackSize() - in.getCount());
				if (pass == 0 && !in.isEmpty() && ItemStack.isSameItemSameComponents(in, stack) && n > 0) {
					in.grow(n);
					stack.shrink(n);
				} else if (pass == 1 && in.isEmpty()) {
					items.set(i, stack.split(n));
				}
			}
		}
		return stack.isEmpty();
	}
}
