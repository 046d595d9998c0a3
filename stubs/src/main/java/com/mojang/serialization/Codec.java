// Stand-in for DataFixerUpper's Codec: reads and writes Gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	/**
	 * Reads Gson JSON only and throws on bad input, unlike DataFixerUpper, whose Codec returns a
	 * DataResult over any DynamicOps.
	 */
	A decode(JsonElement json);

	JsonElement encode(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			public A decode(JsonElement json) { return decoder.apply(json); }
			public JsonElement encode(A value) { return encoder.apply(value); }
		};
	}

	Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);
	Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
	Codec<Float> FLOAT = of(JsonElement::getAsFloat, JsonPrimitive::new);
	Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.field(name, this);
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return of(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
	}

	default Codec<List<A>> listOf() {
		return of(json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(e -> list.add(decode(e)));
			return list;
		}, list -> {
			JsonArray array = new JsonArray();
			list.forEach(e -> array.add(encode(e)));
			return array;
		});
	}
}
