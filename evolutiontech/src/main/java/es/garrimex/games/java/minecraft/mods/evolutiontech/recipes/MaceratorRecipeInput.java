/*
 * Holds the one stack a macerator recipe tests; any index given to getItem returns it, and size is
 * always 1.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.recipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record MaceratorRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}
