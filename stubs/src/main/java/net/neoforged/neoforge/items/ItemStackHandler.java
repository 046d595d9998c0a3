// Stand-in for NeoForge's ItemStackHandler: insert/extract rules, change hook, NBT.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

	@Override public int getSlots() { return stacks.size(); }
	@Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	@Override public int getSlotLimit(int slot) { return 64; }
	@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
	protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.getMaxStackSize()); }
	protected void onContentsChanged(int slot) {}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty()) return ItemStack.EMPTY;
		ItemStack existing = stacks.get(slot);
		int n = Math.min(stack.getCount(), getStackLimit(slot, stack) - existing.getCount());
		if (n <= 0 || !isItemValid(slot, stack) || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing)) return stack;
		boolean part = n < stack.getCount();
		if (!simulate) {
			if (existing.isEmpty()) stacks.set(slot, part ? stack.copyWithCount(n) : stack);
			else existing.grow(n);
			onContentsChanged(slot);
		}
		return part ? stack.copyWithCount(stack.getCount() - n) : ItemStack.EMPTY;
	}

	// A full extract hands back the slot's own stack
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount == 0 || existing.isEmpty()) return ItemStack.EMPTY;
		int n = Math.min(Math.min(amount, existing.getMaxStackSize()), existing.getCount());
		if (simulate) return existing.copyWithCount(n);
		boolean all = n == existing.getCount();
		setStackInSlot(slot, all ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - n));
		return all ? existing : existing.copyWithCount(n);
	}

	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).isEmpty()) {
				CompoundTag item = stacks.get(i).save(provider);
				item.putInt("Slot", i);
				list.add(item);
			}
		CompoundTag tag = new CompoundTag();
		// No Size entry is written here, unlike NeoForge, which also stores the slot count.
		tag.put("Items", list);
		return tag;
	}

	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		// The current size is kept, and a Slot outside it throws. NeoForge instead reads the
		// stored Size, skips out-of-range slots and calls onLoad.
		stacks = NonNullList.withSize(stacks.size(), ItemStack.EMPTY);
		for (Tag t : tag.getList("Items", Tag.TAG_COMPOUND))
			stacks.set(((CompoundTag) t).getInt("Slot"), ItemStack.parseOptional(provider, (CompoundTag) t));
	}
}
