// Stand-in for Minecraft's RotatedPillarBlock (logs); its axis property is not simulated.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
	public RotatedPillarBlock(Properties properties) {
		super(properties);
	}
}
