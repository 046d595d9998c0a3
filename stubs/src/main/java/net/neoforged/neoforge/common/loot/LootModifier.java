// Stand-in for NeoForge's LootModifier: a loot modifier run when its conditions pass.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
	protected final LootItemCondition[] conditions;

	protected LootModifier(LootItemCondition[] conditionsIn) {
		this.conditions = conditionsIn;
	}

	public static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
	}

	/**
	 * NeoForge declares apply final; here a subclass could override it.
	 */
	@Override
	public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		return Arrays.stream(conditions).allMatch(c -> c.test(context)) ? doApply(generatedLoot, context) : generatedLoot;
	}

	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
