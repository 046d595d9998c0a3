// Stand-in for Minecraft's MobEffects: the vanilla effects the mods name.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
	public static final Holder<MobEffect> HEAL = Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("instant_health"), new MobEffect()));
}
