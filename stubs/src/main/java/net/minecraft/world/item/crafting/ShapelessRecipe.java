// Stand-in for Minecraft's ShapelessRecipe ("minecraft:crafting_shapeless"): each ingredient used once, in any slot.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapelessRecipe implements CraftingRecipe {
	final ItemStack result;
	final NonNullList<Ingredient> ingredients;

	public ShapelessRecipe(ItemStack result, NonNullList<Ingredient> ingredients) {
		this.result = result;
		this.ingredients = ingredients;
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		List<ItemStack> stacks = input.items().stream().filter(s -> !s.isEmpty()).toList();
		return stacks.size() == ingredients.size() && fits(stacks, new ArrayList<>(ingredients), 0);
	}

	private static boolean fits(List<ItemStack> stacks, List<Ingredient> left, int i) {
		if (i == stacks.size()) return true;
		for (int j = 0; j < left.size(); j++) {
			Ingredient ingredient = left.get(j);
			if (!ingredient.test(stacks.get(i))) continue;
			left.remove(j);
			boolean ok = fits(stacks, left, i + 1);
			left.add(j, ingredient);
			if (ok) return true;
		}
		return false;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}

	public NonNullList<Ingredient> getIngredients() {
		return ingredients;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SHAPELESS_RECIPE;
	}

	public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
		private static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
				ItemStack.CODEC.fieldOf("result").forGetter((ShapelessRecipe r) -> r.result),
				Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(r -> r.ingredients)
		).apply(inst, (result, ingredients) -> {
			NonNullList<Ingredient> list = NonNullList.create();
			list.addAll(ingredients);
			return new ShapelessRecipe(result, list);
		}));

		@Override
		public MapCodec<ShapelessRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, ShapelessRecipe> streamCodec() {
			return StreamCodec.unused();
		}
	}
}
