// Stand-in for Minecraft's ItemCost: the item and count a trade asks for.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemCost {
	private final Item item;
	private final int count;

	public ItemCost(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public Item item() {
		return item;
	}

	public int count() {
		return count;
	}

	public ItemStack itemStack() {
		return new ItemStack(item, count);
	}
}
