// Stand-in for NeoForge's DataMapProvider: writes the data maps its gather() fills.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.registries.datamaps.*;

public abstract class DataMapProvider implements DataProvider {
	private final PackOutput packOutput;
	private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

	protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.packOutput = packOutput;
	}

	protected abstract void gather();

	@SuppressWarnings("unchecked")
	public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
		return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>(type));
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		builders.clear();
		gather();
		return CompletableFuture.allOf(builders.values().stream().map(b -> {
			JsonObject json = new JsonObject();
			json.add("values", b.values);
			return DataProvider.saveStable(cache, json, packOutput.getOutputFolder().resolve(b.type.path()));
		}).toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() {
		return "Data Maps";
	}

	public static class Builder<T, R> {
		private final DataMapType<R, T> type;
		private final JsonObject values = new JsonObject();

		public Builder(DataMapType<R, T> type) {
			this.type = type;
		}

		public Builder<T, R> add(ResourceLocation id, T value, boolean replace, ICondition... conditions) {
			JsonElement json = type.codec().encode(value);
			if (replace) {
				JsonObject wrapped = new JsonObject();
				wrapped.addProperty("replace", true);
				wrapped.add("value", json);
				json = wrapped;
			}
			values.add(id.toString(), json);
			return this;
		}
	}
}
