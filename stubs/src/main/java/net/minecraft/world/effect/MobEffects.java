// Stand-in for Minecraft's MobEffects: the vanilla effects the mods name, registered as minecraft:<id>.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
	public static final Holder<MobEffect> HEAL = register("instant_health");

	private static Holder<MobEffect> register(String id) {
		return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(Registry.register(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), new MobEffect()));
	}
}
