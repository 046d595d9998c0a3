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
		return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>(type, new JsonObject()));
	}

	@Override
	public void run() {
		gather();
		builders.forEach((type, b) -> DataProvider.saveStable(JsonParser.parseString("{\"values\":" + b.values + "}"), packOutput.getOutputFolder().resolve(type.path())));
	}

	public record Builder<T, R>(DataMapType<R, T> type, JsonObject values) {
		public Builder<T, R> add(ResourceLocation id, T value, boolean replace, ICondition... conditions) {
			// The replace flag and the conditions are ignored here, whereas NeoForge writes them
			// into the entry's JSON.
			values.add(id.toString(), type.codec().encode(value));
			return this;
		}
	}
}
