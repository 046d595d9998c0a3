// Stand-in for Minecraft's SmeltingRecipe: an ingredient cooked into a result.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record SmeltingRecipe(Ingredient ingredient, ItemStack result) implements Recipe<SingleRecipeInput> {
	/**
	 * Only ingredient and result are read here; Minecraft's smelting recipe also carries group,
	 * category, experience and cooking time.
	 */
	public static final MapCodec<SmeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(SmeltingRecipe::ingredient),
			ItemStack.CODEC.fieldOf("result").forGetter(SmeltingRecipe::result)).apply(i, SmeltingRecipe::new));

	@Override public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }
	@Override public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }
	@Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
	@Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SMELTING_RECIPE; }
	@Override public RecipeType<?> getType() { return RecipeType.SMELTING; }
}
