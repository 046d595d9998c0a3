// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

/**
 * This stub has no useOn, so it tills nothing, unlike Minecraft's hoe.
 */
public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_HOE, properties);
	}
}
