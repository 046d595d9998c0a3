// Stand-in for Minecraft's Blocks: the vanilla blocks named, registered as minecraft:<field>.
package net.minecraft.world.level.block;

import java.lang.reflect.Field;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	/**
	 * AIR is a plain Block here, not the game's AirBlock, and every block gets default Properties
	 * rather than its own hardness and sound.
	 */
	public static final Block AIR = block(), FARMLAND = block(), SHORT_GRASS = block(), TALL_GRASS = block(), IRON_BLOCK = block(), OAK_PLANKS = block();
	public static final Block WHEAT = new CropBlock(Properties.of());
	public static final Block IRON_ORE = new DropExperienceBlock(UniformInt.of(0, 0), Properties.of());
	public static final Block DEEPSLATE_IRON_ORE = new DropExperienceBlock(UniformInt.of(0, 0), Properties.of());
	public static final Block OAK_LOG = new RotatedPillarBlock(Properties.of());
	public static final Block OAK_SAPLING = new SaplingBlock(TreeGrower.OAK, Properties.of());
	public static final Block OAK_LEAVES = new LeavesBlock(Properties.of());

	static {
		try {
			for (Field f : Blocks.class.getFields()) Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(f.getName().toLowerCase()), (Block) f.get(null));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Block block() {
		return new Block(Properties.of());
	}
}
