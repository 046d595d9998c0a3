package es.garrimex.games.java.minecraft.mods.farmtotable.datagen;

import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.Compostable;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

public class ModDataMapProvider extends DataMapProvider {
    protected ModDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather() {
        // Each value is the chance that one item adds a composter layer: seeds 0.25, whole crops
        // 0.45. The false flag merges these entries with other packs instead of replacing them.
        // No conditions are given, so every entry is unconditional.
        builder(NeoForgeDataMaps.COMPOSTABLES)
                .add(ModItems.ONION_SEEDS.getId(), new Compostable(0.25f), false)
                .add(ModItems.LETTUCE_SEEDS.getId(), new Compostable(0.25f), false)
                .add(ModItems.ONION.getId(), new Compostable(0.45f), false)
                .add(ModItems.LETTUCE.getId(), new Compostable(0.45f), false);
    }
}
