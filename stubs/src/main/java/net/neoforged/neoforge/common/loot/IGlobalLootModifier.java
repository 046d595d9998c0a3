// Stand-in for NeoForge's IGlobalLootModifier: changes the drops; coded by its "type".
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.neoforged.neoforge.registries.*;

public interface IGlobalLootModifier {
	Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = LootItemCondition.CODEC.listOf().xmap(list -> list.toArray(LootItemCondition[]::new), Arrays::asList);
	/**
	 * This only handles JSON objects; NeoForge makes it a registry dispatch codec that works with
	 * any DynamicOps.
	 */
	@SuppressWarnings("unchecked")
	Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.of(json -> NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.byNameCodec()
			.decode(json.getAsJsonObject().get("type")).decode(json.getAsJsonObject()), modifier -> {
		JsonObject json = new JsonObject();
		json.add("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.byNameCodec().encode(modifier.codec()));
		((MapCodec<IGlobalLootModifier>) modifier.codec()).encode(modifier, json);
		return json;
	});

	ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

	MapCodec<? extends IGlobalLootModifier> codec();
}
