// Stand-in for Minecraft's LootItemCondition: a test on a loot context, read and written by its "condition" type.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
	Codec<LootItemCondition> CODEC = Codec.of(json -> codec(json.getAsJsonObject().get("condition").getAsString()).decode(json.getAsJsonObject()), condition -> {
		JsonObject json = new JsonObject();
		json.addProperty("condition", condition.getType());
		codec(condition.getType()).encode(condition, json);
		return json;
	});

	String getType();

	@SuppressWarnings("unchecked")
	private static MapCodec<LootItemCondition> codec(String type) {
		return (MapCodec<LootItemCondition>) (MapCodec<?>) switch (ResourceLocation.parse(type).toString()) {
			case LootItemBlockStatePropertyCondition.TYPE -> LootItemBlockStatePropertyCondition.CODEC;
			case LootItemRandomChanceCondition.TYPE -> LootItemRandomChanceCondition.CODEC;
			default -> throw new IllegalStateException("Unknown loot condition type " + type);
		};
	}

	interface Builder {
		LootItemCondition build();
	}
}
