// Stand-in for Minecraft's LootTable: a block's loot table drops, then global modifiers.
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
import net.neoforged.neoforge.common.loot.*;

public class LootTable {
	private static List<IGlobalLootModifier> modifiers;

	public static List<ItemStack> getBlockDrops(BlockState state, Level level, BlockPos pos) {
		LootContext context = new LootContext(level.getRandom(), state);
		ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		JsonObject table = read(loader.getResource("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json"));
		if (table != null) for (JsonElement pool : table.getAsJsonArray("pools")) {
			if (!passes(pool, context)) continue;
			List<JsonElement> entries = pool.getAsJsonObject().getAsJsonArray("entries").asList().stream().filter(e -> passes(e, context)).toList();
			// Rolls pick passing entries uniformly, one item each; the game weighs entries and
			// applies their functions.
			for (int roll = (int) pool.getAsJsonObject().get("rolls").getAsFloat(); roll > 0 && !entries.isEmpty(); roll--) drops.add(new ItemStack(
					BuiltInRegistries.ITEM.byNameCodec().decode(entries.get(context.getRandom().nextInt(entries.size())).getAsJsonObject().get("name"))));
		}
		// Loaded once per run from every such file, ignoring replace; NeoForge reloads them with
		// data packs.
		if (modifiers == null) modifiers = loader.resources("data/neoforge/loot_modifiers/global_loot_modifiers.json")
				.flatMap(url -> read(url).getAsJsonArray("entries").asList().stream()).map(e -> ResourceLocation.parse(e.getAsString())).distinct()
				.map(m -> IGlobalLootModifier.DIRECT_CODEC.decode(read(loader.getResource("data/" + m.getNamespace() + "/loot_modifiers/" + m.getPath() + ".json")))).toList();
		for (IGlobalLootModifier modifier : modifiers) drops = modifier.apply(drops, context);
		return drops;
	}

	private static boolean passes(JsonElement json, LootContext context) {
		JsonElement conditions = json.getAsJsonObject().get("conditions");
		return conditions == null || Arrays.stream(IGlobalLootModifier.LOOT_CONDITIONS_CODEC.decode(conditions)).allMatch(c -> c.test(context));
	}

	private static JsonObject read(URL url) {
		if (url == null) return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
