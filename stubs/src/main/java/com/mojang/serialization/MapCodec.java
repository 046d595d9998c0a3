// Stand-in for DataFixerUpper's MapCodec: reads and writes fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public abstract class MapCodec<A> {
	public abstract A decode(JsonObject json);

	public abstract void encode(A value, JsonObject json);

	public static <A> MapCodec<A> field(String name, Codec<A> codec) {
		return new MapCodec<>() {
			public A decode(JsonObject json) {
				JsonElement e = json.get(name);
				// A missing key throws here, where DataFixerUpper's field codec returns an error
				// DataResult.
				if (e == null) throw new IllegalStateException("No key " + name + " in " + json);
				return codec.decode(e);
			}
			public void encode(A value, JsonObject json) { json.add(name, codec.encode(value)); }
		};
	}

	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return new MapCodec<>() {
			public A decode(JsonObject json) { return value.get(); }
			public void encode(A v, JsonObject json) { }
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public Codec<A> codec() {
		return Codec.of(json -> decode(json.getAsJsonObject()), value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		});
	}
}
