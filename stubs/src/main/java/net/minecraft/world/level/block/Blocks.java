// Stand-in for Minecraft's Blocks: the vanilla blocks the mods name, registered as minecraft:<field name>.
package net.minecraft.world.level.block;

import java.lang.reflect.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = new Block(Properties.of());
	public static final Block STONE = new Block(Properties.of());
	public static final Block DIRT = new Block(Properties.of());
	public static final Block FARMLAND = new Block(Properties.of());
	public static final Block SHORT_GRASS = new Block(Properties.of());
	public static final Block TALL_GRASS = new Block(Properties.of());
	public static final Block WHEAT = new CropBlock(Properties.of().randomTicks());
	public static final Block IRON_ORE = new DropExperienceBlock(UniformInt.of(0, 0), Properties.of());
	public static final Block DEEPSLATE_IRON_ORE = new DropExperienceBlock(UniformInt.of(0, 0), Properties.of());
	public static final Block IRON_BLOCK = new Block(Properties.of());
	public static final Block OAK_LOG = new RotatedPillarBlock(Properties.of());
	public static final Block OAK_PLANKS = new Block(Properties.of());
	public static final Block OAK_SAPLING = new SaplingBlock(TreeGrower.OAK, Properties.of().randomTicks());
	public static final Block OAK_LEAVES = new LeavesBlock(Properties.of().randomTicks());

	static {
		try {
			for (Field f : Blocks.class.getFields()) {
				Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(f.getName().toLowerCase()), (Block) f.get(null));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
