// Stand-in for Minecraft's Registry: ids to values, in registration order.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.datamaps.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * Never frozen here; Minecraft's registries throw on registration after freezing.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	public <A> A getData(DataMapType<T, A> type, ResourceKey<T> key) {
		return type.values().get(key.location());
	}

	public Codec<T> byNameCodec() {
		return ResourceLocation.CODEC.xmap(id -> {
			T value = get(id);
			// Throws where Minecraft's codec yields an error DataResult.
			if (value == null) throw new IllegalStateException("Unknown " + key.location() + ": " + id);
			return value;
		}, this::getKey);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
