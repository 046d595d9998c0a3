// Stand-in for Minecraft's LootItemCondition: a loot roll test, coded by its "condition".
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
	Codec<LootItemCondition> CODEC = Codec.of(json -> codec(json.getAsJsonObject().get("condition").getAsString()).decode(json.getAsJsonObject()), condition -> {
		String type = condition instanceof LootItemRandomChanceCondition ? "minecraft:random_chance" : "minecraft:block_state_property";
		JsonObject json = new JsonObject();
		json.addProperty("condition", type);
		codec(type).encode(condition, json);
		return json;
	});

	@SuppressWarnings("unchecked")
	private static MapCodec<LootItemCondition> codec(String type) {
		// Only these two types exist here; the game registers many more, and any other type
		// throws.
		return (MapCodec<LootItemCondition>) (MapCodec<?>) switch (ResourceLocation.parse(type).getPath()) {
			case "block_state_property" -> LootItemBlockStatePropertyCondition.CODEC;
			case "random_chance" -> LootItemRandomChanceCondition.CODEC;
			default -> throw new IllegalStateException("Unknown loot condition type " + type);
		};
	}

	interface Builder {
		LootItemCondition build();
	}
}
