// Stand-in for Minecraft's DiggerItem: a tiered tool for a kind of block.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;

public class DiggerItem extends TieredItem {
	public DiggerItem(Tier tier, TagKey<Block> blocks, Properties properties) {
		super(tier, properties);
	}

	public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
		return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
	}
}
