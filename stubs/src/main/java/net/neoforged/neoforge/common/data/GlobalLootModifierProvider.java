// Stand-in for NeoForge's GlobalLootModifierProvider: writes each loot modifier and the global list naming them.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;

public abstract class GlobalLootModifierProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

	public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
		this.output = output;
		this.modid = modid;
	}

	protected abstract void start();

	public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
		toSerialize.put(modifier, instance);
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		toSerialize.clear();
		start();
		Path data = output.getOutputFolder().resolve("data");
		List<CompletableFuture<?>> futures = new ArrayList<>();
		JsonArray entries = new JsonArray();
		toSerialize.forEach((name, modifier) -> {
			entries.add(modid + ":" + name);
			futures.add(DataProvider.saveStable(cache, IGlobalLootModifier.DIRECT_CODEC.encode(modifier), data.resolve(modid + "/loot_modifiers/" + name + ".json")));
		});
		JsonObject list = new JsonObject();
		list.addProperty("replace", false);
		list.add("entries", entries);
		futures.add(DataProvider.saveStable(cache, list, data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json")));
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() {
		return "Global Loot Modifiers : " + modid;
	}
}
