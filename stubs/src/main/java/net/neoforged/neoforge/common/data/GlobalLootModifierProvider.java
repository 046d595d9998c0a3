// Stand-in for NeoForge's GlobalLootModifierProvider: writes modifiers and their list.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.nio.file.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;

public abstract class GlobalLootModifierProvider implements DataProvider {
	private final Path data;
	private final String modid;
	private final JsonArray entries = new JsonArray();

	public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
		this.data = output.getOutputFolder().resolve("data");
		this.modid = modid;
	}

	protected abstract void start();

	public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
		entries.add(modid + ":" + modifier);
		// The conditions are ignored here, whereas NeoForge writes them into the modifier's JSON.
		DataProvider.saveStable(IGlobalLootModifier.DIRECT_CODEC.encode(instance), data.resolve(modid + "/loot_modifiers/" + modifier + ".json"));
	}

	@Override
	public void run() {
		start();
		DataProvider.saveStable(JsonParser.parseString("{\"replace\":false,\"entries\":" + entries + "}"), data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json"));
	}
}
