/*
 * Subscribes to the mod-bus GatherDataEvent and gives the generator three providers: item models,
 * global loot modifiers and data maps. Each is added with a flag from the event, so a data run
 * that asks only for client or only for server output runs just the matching providers. All three
 * write through one PackOutput, and the two server providers take the registry lookup as a future,
 * not as a resolved lookup.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Runs the providers of this package on a data run. Their output is committed under
 * src/generated/resources and shipped with the mod.
 */
@EventBusSubscriber(modid = "farmtotable", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifierProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeServer(), new ModDataMapProvider(packOutput, lookupProvider));
    }
}
