// Stand-in for Minecraft's LootTable: a block's drops from data/<ns>/loot_table/blocks/<name>.json, then the global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.loot.*;

public class LootTable {
	private static List<IGlobalLootModifier> modifiers;

	public static List<ItemStack> getBlockDrops(BlockState state, Level level, BlockPos pos) {
		LootContext context = new LootContext(level, level.getRandom(), Map.of(LootContextParams.BLOCK_STATE, state, LootContextParams.ORIGIN, Vec3.atCenterOf(pos)));
		ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		JsonObject table = id == null ? null : read(Thread.currentThread().getContextClassLoader().getResource("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json"));
		if (table != null && table.has("pools")) {
			for (JsonElement p : table.getAsJsonArray("pools")) {
				if (!passes(p.getAsJsonObject(), context)) continue;
				List<JsonObject> entries = new ArrayList<>();
				for (JsonElement e : p.getAsJsonObject().getAsJsonArray("entries")) {
					if (e.getAsJsonObject().get("type").getAsString().equals("minecraft:item") && passes(e.getAsJsonObject(), context)) entries.add(e.getAsJsonObject());
				}
				for (int roll = (int) p.getAsJsonObject().get("rolls").getAsFloat(); roll > 0 && !entries.isEmpty(); roll--) {
					int r = context.getRandom().nextInt(entries.stream().mapToInt(LootTable::weight).sum());
					for (JsonObject entry : entries) {
						if ((r -= weight(entry)) >= 0) continue;
						drops.add(new ItemStack(BuiltInRegistries.ITEM.byNameCodec().decode(entry.get("name"))));
						break;
					}
				}
			}
		}
		for (IGlobalLootModifier modifier : modifiers()) drops = modifier.apply(drops, context);
		return drops;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}

	private static boolean passes(JsonObject json, LootContext context) {
		return !json.has("conditions") || Arrays.stream(IGlobalLootModifier.LOOT_CONDITIONS_CODEC.decode(json.get("conditions"))).allMatch(c -> c.test(context));
	}

	private static List<IGlobalLootModifier> modifiers() {
		if (modifiers != null) return modifiers;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		try {
			for (URL url : Collections.list(loader.getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))) {
				JsonObject list = read(url);
				if (list.has("replace") && list.get("replace").getAsBoolean()) ids.clear();
				list.getAsJsonArray("entries").forEach(e -> ids.add(ResourceLocation.parse(e.getAsString())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return modifiers = ids.stream().map(id -> IGlobalLootModifier.DIRECT_CODEC.decode(
				read(loader.getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json")))).toList();
	}

	private static JsonObject read(URL url) {
		if (url == null) return null;
		try (InputStream in = url.openStream()) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
