// Stand-in for Minecraft's SoundEvent: a sound id, never played.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(ResourceLocation location) {
}
