// Stand-in for Minecraft's DropExperienceBlock (ores); experience is not simulated.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.*;

public class DropExperienceBlock extends Block {
	public DropExperienceBlock(UniformInt experience, Properties properties) {
		super(properties);
	}
}
