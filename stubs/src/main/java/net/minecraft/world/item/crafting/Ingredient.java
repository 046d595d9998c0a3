// Stand-in for Minecraft's Ingredient: the items a slot accepts ({"item": id} or a list).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::fromJson, Ingredient::toJson);
	public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC.xmap(i -> {
		if (i.items.isEmpty()) throw new IllegalStateException("Item array cannot be empty, at least one item must be defined");
		return i;
	}, i -> i);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.unused();

	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
	}

	@Override
	public boolean test(ItemStack stack) {
		// An ingredient with no items never matches here, while Minecraft's empty ingredient
		// matches an empty stack.
		return stack != null && !stack.isEmpty() && items.contains(stack.getItem());
	}

	private static Ingredient fromJson(JsonElement json) {
		List<Item> items = new ArrayList<>();
		// Only "item" entries are read here; Minecraft also accepts "tag" entries.
		for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) items.add(BuiltInRegistries.ITEM.byNameCodec().decode(e.getAsJsonObject().get("item")));
		return new Ingredient(items);
	}

	private JsonElement toJson() {
		JsonArray array = new JsonArray();
		for (Item item : items) {
			JsonObject o = new JsonObject();
			o.addProperty("item", item.toString());
			array.add(o);
		}
		return array.size() == 1 ? array.get(0) : array;
	}
}
