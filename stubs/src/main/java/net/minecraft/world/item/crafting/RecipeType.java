// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
	/**
	 * Only smelting and crafting exist here, unlike Minecraft's full set of recipe types.
	 */
	RecipeType<SmeltingRecipe> SMELTING = register("smelting");
	RecipeType<CraftingRecipe> CRAFTING = register("crafting");

	private static <T extends Recipe<?>> RecipeType<T> register(String name) {
		return Registry.register(BuiltInRegistries.RECIPE_TYPE, ResourceLocation.withDefaultNamespace(name), simple(name));
	}

	static <T extends Recipe<?>> RecipeType<T> simple(String name) {
		return new RecipeType<>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
