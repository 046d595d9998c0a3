/*
 * Bronze tool tier: 1400 uses, mining speed 4, +3 attack damage, enchantability 28, repaired with
 * bronze ingots; blocks in the incorrect-for-bronze tag drop nothing when mined with it.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.item;

import es.garrimex.games.java.minecraft.mods.evolutiontech.util.ModTags;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    public static final Tier BRONZE = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_BRONZE_TOOL, 1400, 4F, 3F,
            28, () -> Ingredient.of(ModItems.BRONZE_INGOT));
}
