/*
 * Single-input recipe that matches, on the server only, when the one input stack fits the
 * ingredient, and crafts a copy of its result. The nested Serializer reads the ingredient and
 * result keys from recipe data and sends the same two fields to clients. getSerializer and getType
 * read the energy_storage holders in ModRecipes, so those must be registered before either is
 * called.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record EnergyStorageRecipe(Ingredient inputItem, ItemStack output) implements Recipe<EnergyStorageRecipeInput> {
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem);
        return list;
    }

    /**
     * Special recipes are kept out of the recipe book and its unlocking.
     */
    public boolean isSpecial() {
        return true;
    }

    @Override
    public boolean matches(EnergyStorageRecipeInput energyStorageRecipeInput, Level level) {
        // Client-side checks never match, so only the server finds and crafts this recipe.
        if (level.isClientSide()) return false;
        // Slot 0 is the only slot; the input record returns its one stack for any index.
        return inputItem.test(energyStorageRecipeInput.getItem(0));
    }

    @Override
    public ItemStack assemble(EnergyStorageRecipeInput energyStorageRecipeInput, HolderLookup.Provider provider) {
        // A fresh copy per craft keeps the stored output unchanged when the caller modifies or
        // stacks the result.
        return output.copy();
    }


    /**
     * Any grid size is accepted, because this recipe does not use a crafting grid.
     */
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // Returns the stored stack itself, not a copy, so treat it as read-only.
        return output;
    }

    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.ENERGY_STORAGE_SERIALIZER.get();
    }

    public RecipeType<?> getType() {
        return ModRecipes.ENERGY_STORAGE_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<EnergyStorageRecipe> {
        /**
         * CODEC_NONEMPTY makes loading fail when the ingredient is empty; both the ingredient and
         * result keys are required.
         */
        public static final MapCodec<EnergyStorageRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                    Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(EnergyStorageRecipe::inputItem),
                    ItemStack.CODEC.fieldOf("result").forGetter(EnergyStorageRecipe::output)
                )
                .apply(inst, EnergyStorageRecipe::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, EnergyStorageRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, EnergyStorageRecipe::inputItem,
                        ItemStack.STREAM_CODEC, EnergyStorageRecipe::output,
                        EnergyStorageRecipe::new);

        public MapCodec<EnergyStorageRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, EnergyStorageRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
