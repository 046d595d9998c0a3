/*
 * Extractor recipe type: a single ingredient tested against slot 0 of an ExtractorRecipeInput,
 * producing a fixed result stack. Recipes load from data through the map codec with the fields
 * ingredient and result, and reach clients through the stream codec. The serializer and type are
 * looked up in ModRecipes when the game asks for them. Matching only succeeds on the server.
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

/**
 * Extractor recipe: one ingredient in, one result stack out, like MaceratorRecipe.
 */
public record ExtractorRecipe(Ingredient inputItem, ItemStack output) implements Recipe<ExtractorRecipeInput> {
    /**
     * A fresh list on each call, so callers that change it leave the recipe alone.
     */
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem);
        return list;
    }

    /**
     * Special recipes stay out of the recipe book and skip recipe unlocking.
     */
    public boolean isSpecial() {
        return true;
    }

    @Override
    public boolean matches(ExtractorRecipeInput extractorRecipeInput, Level level) {
        // Client-side levels never match, so lookups there find no extractor recipe.
        if (level.isClientSide()) return false;
        return inputItem.test(extractorRecipeInput.getItem(0));
    }

    @Override
    public ItemStack assemble(ExtractorRecipeInput extractorRecipeInput, HolderLookup.Provider provider) {
        // A copy, so the caller can grow or move the result without touching the stored stack.
        return output.copy();
    }

    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // The stored stack itself, not a copy: callers must not change it.
        return output;
    }

    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.EXTRACTOR_SERIALIZER.get();
    }

    public RecipeType<?> getType() {
        return ModRecipes.EXTRACTOR_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<ExtractorRecipe> {
        /**
         * The ingredient must be non-empty, otherwise decoding the recipe fails.
         */
        public static final MapCodec<ExtractorRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                    Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(ExtractorRecipe::inputItem),
                    ItemStack.CODEC.fieldOf("result").forGetter(ExtractorRecipe::output)
                )
                .apply(inst, ExtractorRecipe::new));

        /**
         * Sends the ingredient's contents and the result stack in the same order the constructor
         * takes them.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ExtractorRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, ExtractorRecipe::inputItem,
                        ItemStack.STREAM_CODEC, ExtractorRecipe::output,
                        ExtractorRecipe::new);

        public MapCodec<ExtractorRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ExtractorRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
