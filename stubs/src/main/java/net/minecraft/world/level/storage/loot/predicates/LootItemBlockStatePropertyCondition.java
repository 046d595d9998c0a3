// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: this block, these values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;

public record LootItemBlockStatePropertyCondition(Block block, JsonObject properties) implements LootItemCondition {
	public static final MapCodec<LootItemBlockStatePropertyCondition> CODEC = new MapCodec<>() {
		public LootItemBlockStatePropertyCondition decode(JsonObject json) {
			return new LootItemBlockStatePropertyCondition(BuiltInRegistries.BLOCK.byNameCodec().decode(json.get("block")),
					json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject());
		}

		public void encode(LootItemBlockStatePropertyCondition condition, JsonObject json) {
			// Properties are not written, unlike the game's codec.
			json.add("block", BuiltInRegistries.BLOCK.byNameCodec().encode(condition.block));
		}
	};

	public static LootItemCondition.Builder hasBlockStateProperties(Block block) {
		return () -> new LootItemBlockStatePropertyCondition(block, new JsonObject());
	}

	@Override
	public boolean test(LootContext context) {
		// Exact values only; the game also allows min/max ranges.
		return context.state().is(block) && properties.entrySet().stream().allMatch(p -> context.state().getValues().entrySet().stream()
				.anyMatch(v -> v.getKey().getName().equals(p.getKey()) && v.getValue().equals(v.getKey().parse(p.getValue().getAsString()))));
	}
}
