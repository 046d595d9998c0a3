// Stand-in for Minecraft's AbstractContainerMenu: slots, synced data, shift-click merging.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final MenuType<?> menuType;
	private ContainerData data = new SimpleContainerData(0);

	/**
	 * The container id is dropped in this stub; Minecraft keeps it in the menu.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

	public MenuType<?> getType() { return menuType; }

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	/**
	 * A later call replaces the earlier data in this stub, while Minecraft appends each set's
	 * slots to the ones already added.
	 */
	protected void addDataSlots(ContainerData data) { this.data = data; }

	public int getDataCount() { return data.getCount(); }
	public int getData(int id) { return data.get(id); }
	public void setData(int id, int value) { data.set(id, value); }

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		BlockPos p = access.pos();
		double dx = player.getX() - p.getX() - .5, dy = player.getY() - p.getY() - .5, dz = player.getZ() - p.getZ() - .5;
		return access.level().getBlockState(p).is(block) && dx * dx + dy * dy + dz * dz <= 64;
	}

	// Merges into stacks of the same item first, then fills the first empty slot that takes it
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = stack.isStackable() ? 0 : 1; pass < 2; pass++)
			for (int n = start; n < end && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? start + end - 1 - n : n);
				ItemStack in = slot.getItem();
				int add = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - in.getCount());
				if (add <= 0) continue;
				if (pass == 0 && !in.isEmpty() && ItemStack.isSameItemSameComponents(stack, in)) {
					stack.shrink(add);
					in.grow(add);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(add));
					return true;
				}
			}
		return moved;
	}
}
