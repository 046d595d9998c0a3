// Stand-in for Minecraft's LootContext: the level, a random source and the parameters of one loot roll.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
	private final Level level;
	private final RandomSource random;
	private final Map<LootContextParam<?>, Object> params;

	public LootContext(Level level, RandomSource random, Map<LootContextParam<?>, Object> params) {
		this.level = level;
		this.random = random;
		this.params = params;
	}

	public Level getLevel() {
		return level;
	}

	public RandomSource getRandom() {
		return random;
	}

	@SuppressWarnings("unchecked")
	public <T> T getParamOrNull(LootContextParam<T> param) {
		return (T) params.get(param);
	}
}
