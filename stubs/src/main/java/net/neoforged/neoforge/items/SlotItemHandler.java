// Stand-in for NeoForge's SlotItemHandler: a menu slot over one slot of an IItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		this.itemHandler = itemHandler;
	}

	@Override
	public ItemStack getItem() {
		return itemHandler.getStackInSlot(getContainerSlot());
	}

	@Override
	public void set(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack);
		setChanged();
	}

	@Override
	public boolean mayPlace(ItemStack stack) {
		return !stack.isEmpty() && itemHandler.isItemValid(getContainerSlot(), stack);
	}

	@Override
	public boolean mayPickup(Player player) {
		return !itemHandler.extractItem(getContainerSlot(), 1, true).isEmpty();
	}

	@Override
	public int getMaxStackSize() {
		return itemHandler.getSlotLimit(getContainerSlot());
	}

	// How many of the item the slot would take if it were empty (a dry run insert)
	@Override
	public int getMaxStackSize(ItemStack stack) {
		int slot = getContainerSlot();
		ItemStack max = stack.copyWithCount(stack.getMaxStackSize());
		ItemStack current = itemHandler.getStackInSlot(slot);
		if (itemHandler instanceof IItemHandlerModifiable handler) {
			handler.setStackInSlot(slot, ItemStack.EMPTY);
			ItemStack rest = handler.insertItem(slot, max, true);
			handler.setStackInSlot(slot, current);
			return max.getCount() - rest.getCount();
		}
		return current.getCount() + max.getCount() - itemHandler.insertItem(slot, max, true).getCount();
	}
}
