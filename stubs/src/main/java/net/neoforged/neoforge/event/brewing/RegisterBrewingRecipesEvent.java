// Stand-in for NeoForge's RegisterBrewingRecipesEvent: the brewing builder (game bus).
package net.neoforged.neoforge.event.brewing;

import net.minecraft.world.item.alchemy.*;
import net.neoforged.bus.api.*;

public class RegisterBrewingRecipesEvent extends Event {
	public PotionBrewing.Builder getBuilder() {
		return new PotionBrewing.Builder();
	}
}
