/*
 * Recipe input holding one stack; getItem ignores its index and size is 1, so every lookup sees
 * that stack.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.recipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record EnergyStorageRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}
