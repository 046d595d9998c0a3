// Stand-in for Minecraft's ShapelessRecipe: each ingredient used once, in any slot.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * No group or category fields or codec entries, unlike Minecraft's.
 */
public record ShapelessRecipe(ItemStack result, List<Ingredient> ingredients) implements CraftingRecipe {
	public static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			ItemStack.CODEC.fieldOf("result").forGetter(ShapelessRecipe::result),
			Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::ingredients)).apply(i, ShapelessRecipe::new));

	@Override
	public boolean matches(CraftingInput input, Level level) {
		List<ItemStack> stacks = input.items().stream().filter(s -> !s.isEmpty()).toList();
		return stacks.size() == ingredients.size() && fits(stacks, ingredients);
	}

	/**
	 * Backtracking search; Minecraft matches with StackedContents instead.
	 */
	private static boolean fits(List<ItemStack> stacks, List<Ingredient> left) {
		for (int j = 0; j < left.size(); j++) {
			List<Ingredient> rest = new ArrayList<>(left);
			if (rest.remove(j).test(stacks.get(0)) && fits(stacks.subList(1, stacks.size()), rest)) return true;
		}
		return stacks.isEmpty();
	}

	@Override public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
	@Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
	@Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPELESS_RECIPE; }
}
