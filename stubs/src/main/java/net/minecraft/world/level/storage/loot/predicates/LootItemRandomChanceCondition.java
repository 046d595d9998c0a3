// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.world.level.storage.loot.*;

public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
	public static final MapCodec<LootItemRandomChanceCondition> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
			Codec.FLOAT.fieldOf("chance").forGetter(LootItemRandomChanceCondition::chance)).apply(inst, LootItemRandomChanceCondition::new));

	public static LootItemCondition.Builder randomChance(float chance) {
		return () -> new LootItemRandomChanceCondition(chance);
	}

	@Override
	public boolean test(LootContext context) {
		return context.getRandom().nextFloat() < chance;
	}
}
