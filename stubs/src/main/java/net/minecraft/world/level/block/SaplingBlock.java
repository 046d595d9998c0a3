// Stand-in for Minecraft's SaplingBlock; trees are not grown here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.*;

public class SaplingBlock extends Block {
	public SaplingBlock(TreeGrower grower, Properties properties) {
		super(properties);
	}
}
