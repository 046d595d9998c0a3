// Stand-in for Minecraft's MobEffectInstance: an effect, its duration and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration, int getAmplifier) {
}
