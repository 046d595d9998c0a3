// Stand-in for Minecraft's Items: the vanilla items named, registered as minecraft:<field>.
package net.minecraft.world.item;

import java.lang.reflect.Field;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = item(), COAL = item(), CHARCOAL = item(), STICK = item(), EMERALD = item(), WHEAT_SEEDS = item();
	public static final Item IRON_INGOT = item(), GOLD_INGOT = item(), COPPER_INGOT = item();
	public static final Item POTION = new Item(new Item.Properties().stacksTo(1));
	/**
	 * Block items such as these, the logs, planks, saplings and ores are plain Items with no block
	 * attached, unlike Minecraft, where they are BlockItems.
	 */
	public static final Item CHEST = item(), CRAFTING_TABLE = item(), SUGAR_CANE = item(), CACTUS = item();
	public static final Item OAK_LOG = item(), SPRUCE_LOG = item(), BIRCH_LOG = item(), JUNGLE_LOG = item(), ACACIA_LOG = item(), DARK_OAK_LOG = item(), MANGROVE_LOG = item(), CHERRY_LOG = item();
	public static final Item OAK_WOOD = item(), SPRUCE_WOOD = item(), BIRCH_WOOD = item(), JUNGLE_WOOD = item(), ACACIA_WOOD = item(), DARK_OAK_WOOD = item(), MANGROVE_WOOD = item(), CHERRY_WOOD = item();
	public static final Item OAK_PLANKS = item(), SPRUCE_PLANKS = item(), BIRCH_PLANKS = item(), JUNGLE_PLANKS = item(), ACACIA_PLANKS = item(), DARK_OAK_PLANKS = item(), MANGROVE_PLANKS = item(), CHERRY_PLANKS = item();
	public static final Item OAK_SAPLING = item(), SPRUCE_SAPLING = item(), BIRCH_SAPLING = item(), JUNGLE_SAPLING = item(), ACACIA_SAPLING = item(), DARK_OAK_SAPLING = item(), CHERRY_SAPLING = item();
	public static final Item COAL_ORE = item(), DEEPSLATE_COAL_ORE = item(), IRON_ORE = item(), DEEPSLATE_IRON_ORE = item(), COPPER_ORE = item(), DEEPSLATE_COPPER_ORE = item();
	public static final Item GOLD_ORE = item(), DEEPSLATE_GOLD_ORE = item(), NETHER_GOLD_ORE = item(), REDSTONE_ORE = item(), DEEPSLATE_REDSTONE_ORE = item();
	public static final Item EMERALD_ORE = item(), DEEPSLATE_EMERALD_ORE = item(), LAPIS_ORE = item(), DEEPSLATE_LAPIS_ORE = item(), DIAMOND_ORE = item(), DEEPSLATE_DIAMOND_ORE = item();
	public static final Item NETHER_QUARTZ_ORE = item(), ANCIENT_DEBRIS = item();

	static {
		try {
			for (Field f : Items.class.getFields()) Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(f.getName().toLowerCase()), (Item) f.get(null));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Item item() {
		return new Item(new Item.Properties());
	}
}
