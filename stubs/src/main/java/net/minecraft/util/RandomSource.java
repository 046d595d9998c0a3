// Stand-in for Minecraft's RandomSource, over java.util.Random.
package net.minecraft.util;

import java.util.*;

/**
 * Only nextFloat and nextInt here; Minecraft's RandomSource has many more methods.
 */
public interface RandomSource {
	float nextFloat();

	int nextInt(int bound);

	static RandomSource create() {
		return create(new Random().nextLong());
	}

	static RandomSource create(long seed) {
		Random random = new Random(seed);
		return new RandomSource() {
			public float nextFloat() { return random.nextFloat(); }
			public int nextInt(int bound) { return random.nextInt(bound); }
		};
	}
}
