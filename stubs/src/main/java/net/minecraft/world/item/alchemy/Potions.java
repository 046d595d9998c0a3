// Stand-in for Minecraft's Potions: the vanilla potions the mods brew from, registered as minecraft:<id>.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Potions {
	public static final Holder<Potion> WATER = register("water");
	public static final Holder<Potion> AWKWARD = register("awkward");

	private static Holder<Potion> register(String id) {
		return BuiltInRegistries.POTION.wrapAsHolder(Registry.register(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace(id), new Potion()));
	}
}
