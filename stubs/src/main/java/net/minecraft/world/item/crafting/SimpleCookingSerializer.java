// Stand-in for Minecraft's SimpleCookingSerializer: reads group, category, ingredient, result, experience and cookingtime.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
	private final MapCodec<T> codec;

	public SimpleCookingSerializer(AbstractCookingRecipe.Factory<T> factory, int defaultCookingTime) {
		codec = new MapCodec<>() {
			public T decode(JsonObject json) {
				return factory.create(json.has("group") ? json.get("group").getAsString() : "",
						json.has("category") ? CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase()) : CookingBookCategory.MISC,
						Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").decode(json), ItemStack.CODEC.fieldOf("result").decode(json),
						json.has("experience") ? json.get("experience").getAsFloat() : 0, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime);
			}

			public void encode(T recipe, JsonObject json) {
				if (!recipe.group.isEmpty()) json.addProperty("group", recipe.group);
				json.addProperty("category", recipe.category.name().toLowerCase());
				json.add("ingredient", Ingredient.CODEC_NONEMPTY.encode(recipe.ingredient));
				json.add("result", ItemStack.CODEC.encode(recipe.result));
				json.addProperty("experience", recipe.experience);
				json.addProperty("cookingtime", recipe.cookingTime);
			}
		};
	}

	@Override
	public MapCodec<T> codec() {
		return codec;
	}

	@Override
	public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
		return StreamCodec.unused();
	}
}
