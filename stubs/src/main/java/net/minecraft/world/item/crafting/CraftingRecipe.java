// Stand-in for Minecraft's CraftingRecipe: a crafting grid recipe that leaves each stack's crafting remainder.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface CraftingRecipe extends Recipe<CraftingInput> {
	@Override
	default RecipeType<?> getType() {
		return RecipeType.CRAFTING;
	}

	default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
		NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
		for (int i = 0; i < remaining.size(); i++) {
			ItemStack stack = input.getItem(i);
			if (stack.getItem().hasCraftingRemainingItem(stack)) remaining.set(i, stack.getItem().getCraftingRemainingItem(stack));
		}
		return remaining;
	}
}
