/*
 * Generates global loot modifier data so that breaking short or tall grass can add lettuce or
 * onion seeds to the drops. start registers four named AddItemModifier entries. Each pairs a
 * block-state check on one grass block with a 25% random chance and names the seed item to add.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.datagen;

import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;
import es.garrimex.games.java.minecraft.mods.farmtotable.loot.AddItemModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The third argument is the mod id, so the modifier files are written under the
        // farmtotable namespace.
        super(output, registries, "farmtotable");
    }

    @Override
    protected void start() {
        // Both conditions must pass: the broken block must be short grass, and a 0.25 roll must
        // succeed, so about one break in four adds lettuce seeds.
        add("lettuce_seeds_to_short_grass", new AddItemModifier(
                new LootItemCondition[]{
                        LootItemBlockStatePropertyCondition.hasBlockStateProperties(Blocks.SHORT_GRASS).build(),
                        LootItemRandomChanceCondition.randomChance(0.25F).build()
                }, ModItems.LETTUCE_SEEDS.get()));

        add("lettuce_seeds_to_tall_grass", new AddItemModifier(
                new LootItemCondition[]{
                        LootItemBlockStatePropertyCondition.hasBlockStateProperties(Blocks.TALL_GRASS).build(),
                        LootItemRandomChanceCondition.randomChance(0.25F).build()
                }, ModItems.LETTUCE_SEEDS.get()));

        // Onion seeds have their own modifiers with an independent 25% roll, so one grass break
        // can add both kinds of seed.
        add("onion_seeds_to_short_grass", new AddItemModifier(
                new LootItemCondition[] {
                        LootItemBlockStatePropertyCondition.hasBlockStateProperties(Blocks.SHORT_GRASS).build(),
                        LootItemRandomChanceCondition.randomChance(0.25F).build()
                }, ModItems.ONION_SEEDS.get()));

        add("onion_seeds_to_tall_grass", new AddItemModifier(
                new LootItemCondition[] {
                        LootItemBlockStatePropertyCondition.hasBlockStateProperties(Blocks.TALL_GRASS).build(),
                        LootItemRandomChanceCondition.randomChance(0.25F).build()
                }, ModItems.ONION_SEEDS.get()));
    }
}
