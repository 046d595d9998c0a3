// Stand-in for Minecraft's PotionBrewing: potion mixes (from + ingredient -> to), filled by RegisterBrewingRecipesEvent.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.brewing.*;

public class PotionBrewing {
	private static PotionBrewing instance = new PotionBrewing(List.of());
	private final List<Mix> potionMixes;

	private PotionBrewing(List<Mix> potionMixes) {
		this.potionMixes = potionMixes;
	}

	public static PotionBrewing bootstrap() {
		Builder builder = new Builder();
		NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
		return instance = builder.build();
	}

	public static PotionBrewing get() {
		return instance;
	}

	public boolean hasMix(ItemStack ingredient, Holder<Potion> potion) {
		return mix(ingredient, potion) != potion;
	}

	public Holder<Potion> mix(ItemStack ingredient, Holder<Potion> potion) {
		for (Mix mix : potionMixes) {
			if (mix.from.value() == potion.value() && ingredient.is(mix.ingredient)) return mix.to;
		}
		return potion;
	}

	private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
	}

	public static class Builder {
		private final List<Mix> potionMixes = new ArrayList<>();

		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
			potionMixes.add(new Mix(from, ingredient, to));
		}

		public PotionBrewing build() {
			return new PotionBrewing(List.copyOf(potionMixes));
		}
	}
}
