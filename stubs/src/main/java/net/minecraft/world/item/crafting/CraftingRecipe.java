// Stand-in for Minecraft's CraftingRecipe: a grid recipe leaving each stack's remainder.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

/**
 * Lacks Minecraft's category method.
 */
public interface CraftingRecipe extends Recipe<CraftingInput> {
	@Override
	default RecipeType<?> getType() {
		return RecipeType.CRAFTING;
	}

	default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
		NonNullList<ItemStack> left = NonNullList.create();
		for (ItemStack s : input.items()) left.add(s.getItem().hasCraftingRemainingItem(s) ? s.getItem().getCraftingRemainingItem(s) : ItemStack.EMPTY);
		return left;
	}
}
