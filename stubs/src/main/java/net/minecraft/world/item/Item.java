// Stand-in for Minecraft's Item: stack size, durability, food, crafting remainder, repair, use on a block.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;
	private final int maxDamage;
	private final FoodProperties food;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.food = properties.food;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	public int getDefaultMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage(ItemStack stack) {
		return maxDamage;
	}

	public FoodProperties getFoodProperties(ItemStack stack, Object entity) {
		return food;
	}

	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return false;
	}

	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return ItemStack.EMPTY;
	}

	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return false;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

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
			maxStackSize = 1;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties attributes(ItemAttributeModifiers modifiers) {
			return this;
		}
	}
}
