/*
 * Single-stack recipe input: size reports 1 and getItem returns the stored stack whatever index is
 * passed.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.recipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ExtractorRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int i) {
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}
