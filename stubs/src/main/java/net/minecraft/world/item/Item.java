// Stand-in for Minecraft's Item: stack size, durability, food, crafting remainder, repair, use.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() { return this; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public int getMaxStackSize() { return properties.maxStackSize; }
	public int getMaxDamage(ItemStack stack) { return properties.maxDamage; }
	public FoodProperties getFoodProperties(ItemStack stack, Object entity) { return properties.food; }
	public boolean hasCraftingRemainingItem(ItemStack stack) { return false; }
	/**
	 * No remainder is ever given here, and Properties has no craftRemainder setting, unlike
	 * Minecraft.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.EMPTY; }
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		FoodProperties food;

		public Properties stacksTo(int size) {
			maxStackSize = size;
			return this;
		}

		public Properties durability(int damage) {
			maxDamage = damage;
			return stacksTo(1);
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		/**
		 * The modifiers are ignored in this stub, while Minecraft stores them on the item.
		 */
		public Properties attributes(ItemAttributeModifiers modifiers) {
			return this;
		}
	}
}
