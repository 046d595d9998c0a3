// Stand-in for Minecraft's MerchantOffer: cost, result, uses, xp and price multiplier.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;

public record MerchantOffer(ItemCost getItemCostA, ItemStack getResult, int getMaxUses, int getXp, float getPriceMultiplier) {
	public ItemStack getCostA() {
		return getItemCostA.itemStack();
	}
}
