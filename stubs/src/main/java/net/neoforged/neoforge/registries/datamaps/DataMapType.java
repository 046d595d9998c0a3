// Stand-in for NeoForge's DataMapType: a data map (data/<ns>/data_maps/<registry>/<name>.json), read back from the class path.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DataMapType<R, T> {
	private final ResourceKey<Registry<R>> registryKey;
	private final ResourceLocation id;
	private final Codec<T> codec;
	private Map<ResourceLocation, T> values;

	public DataMapType(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec) {
		this.registryKey = registryKey;
		this.id = id;
		this.codec = codec;
	}

	public ResourceKey<Registry<R>> registryKey() {
		return registryKey;
	}

	public ResourceLocation id() {
		return id;
	}

	public Codec<T> codec() {
		return codec;
	}

	public String path() {
		return "data/" + id.getNamespace() + "/data_maps/" + registryKey.location().getPath() + "/" + id.getPath() + ".json";
	}

	public Map<ResourceLocation, T> values() {
		if (values != null) return values;
		Map<ResourceLocation, T> read = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(path()))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("values").entrySet()) {
						JsonElement value = e.getValue();
						if (value.isJsonObject() && value.getAsJsonObject().has("replace")) value = value.getAsJsonObject().get("value");
						read.put(ResourceLocation.parse(e.getKey()), codec.decode(value));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values = read;
	}
}
