// Stand-in for Minecraft's PotionBrewing: mixes (from + ingredient -> to) mods add.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class PotionBrewing {
	private static final PotionBrewing INSTANCE = new PotionBrewing();
	private final List<Mix> mixes = new ArrayList<>();

	public static PotionBrewing get() {
		return INSTANCE;
	}

	public Holder<Potion> mix(ItemStack ingredient, Holder<Potion> potion) {
		return mixes.stream().filter(m -> m.from.value() == potion.value() && ingredient.is(m.ingredient)).map(Mix::to).findFirst().orElse(potion);
	}

	private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
	}

	public static class Builder {
		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
			// Adds straight to the shared instance, while Minecraft's Builder collects mixes until
			// build() makes a new PotionBrewing.
			INSTANCE.mixes.add(new Mix(from, ingredient, to));
		}
	}
}
