// Stand-in for NeoForge's SlotItemHandler: a menu slot over an ItemStackHandler slot.
package net.neoforged.neoforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
	private final ItemStackHandler handler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		// Any handler other than an ItemStackHandler throws ClassCastException here, whereas
		// NeoForge accepts any IItemHandler.
		handler = (ItemStackHandler) itemHandler;
	}

	@Override public ItemStack getItem() { return handler.getStackInSlot(slot); }
	@Override public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && handler.isItemValid(slot, stack); }
	@Override public int getMaxStackSize(ItemStack stack) { return handler.getStackLimit(slot, stack); }

	@Override
	public void set(ItemStack stack) {
		handler.setStackInSlot(slot, stack);
		setChanged();
	}
}
