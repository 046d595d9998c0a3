// Stand-in for NeoForge's ItemStackHandler: a list of stacks with insert/extract rules, change hook and NBT round trip.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public void setSize(int size) {
		stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty()) return ItemStack.EMPTY;
		if (!isItemValid(slot, stack)) return stack;
		ItemStack existing = stacks.get(slot);
		int limit = getStackLimit(slot, stack);
		if (!existing.isEmpty()) {
			if (!ItemStack.isSameItemSameComponents(stack, existing)) return stack;
			limit -= existing.getCount();
		}
		if (limit <= 0) return stack;
		boolean full = stack.getCount() > limit;
		if (!simulate) {
			if (existing.isEmpty()) stacks.set(slot, full ? stack.copyWithCount(limit) : stack);
			else existing.grow(full ? limit : stack.getCount());
			onContentsChanged(slot);
		}
		return full ? stack.copyWithCount(stack.getCount() - limit) : ItemStack.EMPTY;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount == 0 || existing.isEmpty()) return ItemStack.EMPTY;
		int toExtract = Math.min(amount, existing.getMaxStackSize());
		if (existing.getCount() <= toExtract) {
			if (simulate) return existing.copy();
			// Hands back the slot's own stack
			stacks.set(slot, ItemStack.EMPTY);
			onContentsChanged(slot);
			return existing;
		}
		if (!simulate) {
			stacks.set(slot, existing.copyWithCount(existing.getCount() - toExtract));
			onContentsChanged(slot);
		}
		return existing.copyWithCount(toExtract);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	protected int getStackLimit(int slot, ItemStack stack) {
		return Math.min(getSlotLimit(slot), stack.getMaxStackSize());
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).isEmpty()) continue;
			CompoundTag item = stacks.get(i).save(provider);
			item.putInt("Slot", i);
			list.add(item);
		}
		CompoundTag tag = new CompoundTag();
		tag.put("Items", list);
		tag.putInt("Size", stacks.size());
		return tag;
	}

	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		setSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size());
		ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag item = list.getCompound(i);
			int slot = item.getInt("Slot");
			if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.parseOptional(provider, item));
		}
	}
}
