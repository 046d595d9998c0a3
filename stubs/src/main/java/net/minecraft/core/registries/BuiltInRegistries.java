// Stand-in for Minecraft's BuiltInRegistries; REGISTRY lists them in the order the loader fills them.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(ResourceKey.createRegistryKey(null).registry()));
	/**
	 * Only ten registries exist in this stub; Minecraft's BuiltInRegistries holds many more, such
	 * as entity types and sounds.
	 */
	public static final Registry<Block> BLOCK = add(Registries.BLOCK);
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL);
	public static final Registry<Item> ITEM = add(Registries.ITEM);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MenuType<?>> MENU = add(Registries.MENU);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);
	public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
	public static final Registry<Potion> POTION = add(Registries.POTION);

	public static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key) {
		return Registry.register(REGISTRY, key.location(), new Registry<>(key));
	}
}
