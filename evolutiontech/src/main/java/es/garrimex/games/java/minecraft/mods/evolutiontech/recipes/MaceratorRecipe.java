/*
 * Recipe with one ingredient and one result: on the server it matches when the input stack fits
 * the ingredient, and crafting gives a copy of the result. The Serializer decodes the ingredient
 * and result keys from recipe data and syncs the same two fields to clients. getSerializer and
 * getType read the macerator holders in ModRecipes, which must be registered first.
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

public record MaceratorRecipe(Ingredient inputItem, ItemStack output) implements Recipe<MaceratorRecipeInput> {
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem);
        return list;
    }

    /**
     * Marked special, so the recipe book neither lists nor unlocks it.
     */
    public boolean isSpecial() {
        return true;
    }

    @Override
    public boolean matches(MaceratorRecipeInput maceratorRecipeInput, Level level) {
        // On the client this always fails, so matching happens only on the server.
        if (level.isClientSide()) return false;
        // Only slot 0 is read; MaceratorRecipeInput hands back its single stack for any index.
        return inputItem.test(maceratorRecipeInput.getItem(0));
    }

    @Override
    public ItemStack assemble(MaceratorRecipeInput maceratorRecipeInput, HolderLookup.Provider provider) {
        // Copied each time so a returned stack can be changed or merged without altering the
        // recipe's own output.
        return output.copy();
    }


    /**
     * Width and height are ignored; no grid shape limits this recipe.
     */
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // The stored stack, uncopied; callers must not modify it.
        return output;
    }

    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.MACERATOR_SERIALIZER.get();
    }

    public RecipeType<?> getType() {
        return ModRecipes.MACERATOR_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<MaceratorRecipe> {
        /**
         * An empty ingredient is rejected when the recipe loads, and both keys must be present.
         */
        public static final MapCodec<MaceratorRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                    Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(MaceratorRecipe::inputItem),
                    ItemStack.CODEC.fieldOf("result").forGetter(MaceratorRecipe::output)
                )
                .apply(inst, MaceratorRecipe::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, MaceratorRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, MaceratorRecipe::inputItem,
                        ItemStack.STREAM_CODEC, MaceratorRecipe::output,
                        MaceratorRecipe::new);

        public MapCodec<MaceratorRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, MaceratorRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
