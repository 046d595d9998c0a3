// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: the broken block is this block, with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootItemBlockStatePropertyCondition(Block block, Map<String, String> properties) implements LootItemCondition {
	static final String TYPE = "minecraft:block_state_property";
	public static final MapCodec<LootItemBlockStatePropertyCondition> CODEC = new MapCodec<>() {
		public LootItemBlockStatePropertyCondition decode(JsonObject json) {
			Map<String, String> properties = new LinkedHashMap<>();
			if (json.has("properties")) json.getAsJsonObject("properties").entrySet().forEach(e -> properties.put(e.getKey(), e.getValue().getAsString()));
			return new LootItemBlockStatePropertyCondition(BuiltInRegistries.BLOCK.byNameCodec().decode(json.get("block")), properties);
		}

		public void encode(LootItemBlockStatePropertyCondition condition, JsonObject json) {
			json.add("block", BuiltInRegistries.BLOCK.byNameCodec().encode(condition.block));
			if (condition.properties.isEmpty()) return;
			JsonObject properties = new JsonObject();
			condition.properties.forEach(properties::addProperty);
			json.add("properties", properties);
		}
	};

	public static LootItemCondition.Builder hasBlockStateProperties(Block block) {
		return () -> new LootItemBlockStatePropertyCondition(block, Map.of());
	}

	@Override
	public boolean test(LootContext context) {
		BlockState state = context.getParamOrNull(LootContextParams.BLOCK_STATE);
		return state != null && state.is(block) && properties.entrySet().stream().allMatch(p -> state.getValues().entrySet().stream()
				.anyMatch(v -> v.getKey().getName().equals(p.getKey()) && v.getValue().equals(v.getKey().parse(p.getValue()))));
	}

	@Override
	public String getType() {
		return TYPE;
	}
}
