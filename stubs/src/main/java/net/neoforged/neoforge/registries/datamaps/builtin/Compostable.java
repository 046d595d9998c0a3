// Stand-in for NeoForge's Compostable: the chance that one item adds a composter layer.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

public record Compostable(float chance) {
	public static final Codec<Compostable> CODEC = RecordCodecBuilder.create(inst -> inst.group(
			Codec.FLOAT.fieldOf("chance").forGetter(Compostable::chance)).apply(inst, Compostable::new));
}
