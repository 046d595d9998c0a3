// Stand-in for NeoForge's DataMapType: a data map, read back from the class path.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec) {
	public String path() {
		return "data/" + id.getNamespace() + "/data_maps/" + registryKey.location().getPath() + "/" + id.getPath() + ".json";
	}

	/**
	 * NeoForge's DataMapType has no such reader. Here the values in each matching class-path file
	 * are decoded directly, and later files overwrite earlier ids.
	 */
	public Map<ResourceLocation, T> values() {
		Map<ResourceLocation, T> values = new LinkedHashMap<>();
		Thread.currentThread().getContextClassLoader().resources(path()).forEach(url -> {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("values").entrySet()
						.forEach(e -> values.put(ResourceLocation.parse(e.getKey()), codec.decode(e.getValue())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		return values;
	}
}
