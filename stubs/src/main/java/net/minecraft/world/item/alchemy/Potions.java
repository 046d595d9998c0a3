// Stand-in for Minecraft's Potions: the vanilla potions the mods brew from.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Potions {
	public static final Holder<Potion> AWKWARD = Holder.direct(Registry.register(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace("awkward"), new Potion()));
}
