// Stand-in for Minecraft's CraftingInput: the stacks of a crafting grid, row by row.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(List<ItemStack> items) implements RecipeInput {
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		return new CraftingInput(items);
	}

	@Override public ItemStack getItem(int index) { return items.get(index); }
	@Override public int size() { return items.size(); }
}
