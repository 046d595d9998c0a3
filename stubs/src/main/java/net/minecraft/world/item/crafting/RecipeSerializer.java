// Stand-in for Minecraft's RecipeSerializer: its codec reads the recipe's JSON.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
	/**
	 * Only these two serializers are registered, unlike Minecraft's full set.
	 */
	RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = register("smelting", () -> SmeltingRecipe.CODEC);
	RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", () -> ShapelessRecipe.CODEC);

	private static <S extends RecipeSerializer<?>> S register(String name, S serializer) {
		return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(name), serializer);
	}

	MapCodec<T> codec();

	default StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
		return StreamCodec.unused();
	}
}
