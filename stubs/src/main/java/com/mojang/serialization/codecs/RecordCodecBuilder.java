// Stand-in for DataFixerUpper's RecordCodecBuilder: a field with its getter, grouped into record codecs.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
	final MapCodec<F> codec;
	final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
		return mapCodec(builder).codec();
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public static final class Instance<O> {
		/**
		 * Groups of at most three fields exist in this stub; DataFixerUpper's Instance groups up
		 * to sixteen.
		 */
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }
		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) { return new P3<>(f1, f2, f3); }
	}

	static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> ctor) {
		return new MapCodec<>() {
			public O decode(JsonObject json) {
				return ctor.apply(fields.stream().map(f -> f.codec.decode(json)).toArray());
			}
			@SuppressWarnings("unchecked")
			public void encode(O value, JsonObject json) {
				for (RecordCodecBuilder<O, ?> f : fields) ((MapCodec<Object>) f.codec).encode(f.getter.apply(value), json);
			}
		};
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		public <F2> P2<O, F1, F2> and(RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> inst, Function<F1, O> ctor) {
			return build(List.of(f1), a -> ctor.apply((F1) a[0]));
		}
	}

	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
		public <F3> P3<O, F1, F2, F3> and(RecordCodecBuilder<O, F3> f3) { return new P3<>(f1, f2, f3); }
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> inst, BiFunction<F1, F2, O> ctor) {
			return build(List.of(f1, f2), a -> ctor.apply((F1) a[0], (F2) a[1]));
		}
	}

	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> inst, Function3<F1, F2, F3, O> ctor) {
			return build(List.of(f1, f2, f3), a -> ctor.apply((F1) a[0], (F2) a[1], (F3) a[2]));
		}
	}
}
