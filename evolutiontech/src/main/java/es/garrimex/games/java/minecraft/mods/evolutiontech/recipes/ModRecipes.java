/*
 * Registers three recipe serializers and three recipe types under the evolutiontech namespace,
 * paired by name: extractor, macerator and energy_storage. The recipe classes fetch their
 * serializer and type from these holders. register must therefore be given the mod event bus
 * during startup, before any holder is read.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.recipes;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    /**
     * A recipe's data picks its serializer by this namespace plus the name passed to register, for
     * example evolutiontech:macerator.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "evolutiontech");
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "evolutiontech");

    // Extractor Recipe
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ExtractorRecipe>> EXTRACTOR_SERIALIZER =
            SERIALIZERS.register("extractor", ExtractorRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<ExtractorRecipe>> EXTRACTOR_TYPE =
            TYPES.register("extractor", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "extractor";
                }
            });

    // Macerator Recipe
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<MaceratorRecipe>> MACERATOR_SERIALIZER =
            SERIALIZERS.register("macerator", MaceratorRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<MaceratorRecipe>> MACERATOR_TYPE =
            TYPES.register("macerator", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "macerator";
                }
            });

    // EnergyStorage Recipe
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<EnergyStorageRecipe>> ENERGY_STORAGE_SERIALIZER =
            SERIALIZERS.register("energy_storage", EnergyStorageRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<EnergyStorageRecipe>> ENERGY_STORAGE_TYPE =
            TYPES.register("energy_storage", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "energy_storage";
                }
            });

    public static void register(IEventBus eventBus) {
        // Serializers and types live in separate registries, so each register needs its own hookup
        // to the bus.
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
