// Stand-in for Minecraft's StreamCodec: built by the mods' recipes but never sent anywhere here.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
	static <B, V> StreamCodec<B, V> unused() {
		return new StreamCodec<>() { };
	}

	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
													  StreamCodec<? super B, T2> c2, Function<C, T2> g2,
													  BiFunction<T1, T2, C> factory) {
		return unused();
	}
}
