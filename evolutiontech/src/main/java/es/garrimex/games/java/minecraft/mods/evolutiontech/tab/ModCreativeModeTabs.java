/*
 * Builds one creative tab, blocks_tab, and fills it with the mod's blocks and items in a fixed
 * order. The icon and the item list are read from ModBlocks and ModItems through suppliers, so
 * they are evaluated only when the game builds the tab, not when this class loads. register must
 * be called with the mod event bus for the tab to exist.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.tab;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "evolutiontech");

    /**
     * The icon supplier runs only when the tab is drawn, so the energy generator must be
     * registered by then; withTabsBefore places this tab after evolutiontech:items_tab, and the
     * title text comes from the language entry for the translation key.
     */
    public static final Supplier<CreativeModeTab> BLOCKS_TAB = CREATIVE_MODE_TAB.register("blocks_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.ENERGY_GENERATOR))
                    .withTabsBefore(ResourceLocation.fromNamespaceAndPath("evolutiontech", "items_tab"))
                    .title(Component.translatable("creativetab.evolutiontech.blocks"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries show in the order they are accepted here, with blocks and items
                        // mixed, and each block is added in its item form. Adding the same item
                        // twice makes the tab builder throw, so each one must appear only once.
                        output.accept(ModBlocks.BASIC_MACHINE_CASING.get());
                        output.accept(ModBlocks.ENERGY_GENERATOR.get());
                        // Cables
                        output.accept(ModBlocks.COPPER_CABLE.get());
                        // Each metal's bare cable comes first, then its insulated form: copper,
                        // tin, gold.
                        output.accept(ModBlocks.INSULATED_COPPER_CABLE.get());
                        output.accept(ModBlocks.TIN_CABLE.get());
                        output.accept(ModBlocks.INSULATED_TIN_CABLE.get());
                        output.accept(ModBlocks.GOLD_CABLE.get());
                        output.accept(ModBlocks.INSULATED_GOLD_CABLE.get());
                        // Machines
                        output.accept(ModBlocks.ELECTRIC_FURNACE.get());
                        output.accept(ModBlocks.EXTRACTOR.get());
                        output.accept(ModBlocks.MACERATOR.get());
                        output.accept(ModBlocks.ENERGY_STORAGE.get());
                        output.accept(ModBlocks.PIPE.get());
                        // Tin
                        output.accept(ModBlocks.TIN_ORE.get());
                        output.accept(ModBlocks.DEEPSLATE_TIN_ORE.get());
                        output.accept(ModItems.RAW_TIN.get());
                        output.accept(ModItems.TIN_INGOT.get());
                        output.accept(ModBlocks.TIN_BLOCK.get());
                        output.accept(ModBlocks.RAW_TIN_BLOCK.get());
                        // Bronze
                        output.accept(ModBlocks.BRONZE_BLOCK.get());
                        // These entries are passed without get(), so accept receives the ModItems
                        // fields directly and must be able to treat them as items.
                        output.accept(ModItems.BRONZE_SWORD);
                        output.accept(ModItems.BRONZE_PICKAXE);
                        output.accept(ModItems.BRONZE_SHOVEL);
                        output.accept(ModItems.BRONZE_AXE);
                        output.accept(ModItems.BRONZE_HOE);
                        output.accept(ModItems.BRONZE_HELMET);
                        output.accept(ModItems.BRONZE_CHESTPLATE);
                        output.accept(ModItems.BRONZE_LEGGINGS);
                        output.accept(ModItems.BRONZE_BOOTS);
                        output.accept(ModItems.BRONZE_HORSE_ARMOR);

                        output.accept(ModItems.BRONZE_INGOT.get());
                        output.accept(ModItems.BRONZE_PLATE.get());
                        // Dusts
                        output.accept(ModItems.BRONZE_DUST.get());
                        output.accept(ModItems.IRON_DUST.get());
                        output.accept(ModItems.TIN_DUST.get());
                        output.accept(ModItems.COPPER_DUST.get());
                        output.accept(ModItems.GOLD_DUST.get());
                        // Resinwood & Rubber
                        output.accept(ModBlocks.RESINWOOD_LOG.get());
                        output.accept(ModBlocks.RESINWOOD_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_RESINWOOD_LOG.get());
                        output.accept(ModBlocks.STRIPPED_RESINWOOD_WOOD.get());
                        output.accept(ModBlocks.RESINWOOD_PLANKS.get());
                        output.accept(ModBlocks.RESINWOOD_SAPLING.get());
                        output.accept(ModBlocks.RESINWOOD_LEAVES.get());
                        output.accept(ModItems.RESIN.get());
                        output.accept(ModItems.RUBBER.get());
                        // Plates
                        output.accept(ModItems.IRON_PLATE.get());
                        output.accept(ModItems.TIN_PLATE.get());
                        output.accept(ModItems.COPPER_PLATE.get());
                        output.accept(ModItems.GOLD_PLATE.get());
                        // Components
                        output.accept(ModItems.ELECTRONIC_CIRCUIT.get());
                        // Tool
                        output.accept(ModItems.FORGE_HAMMER.get());
                        // The cutter's durability and its reuse in the crafting grid come from the
                        // Cutter class.
                        output.accept(ModItems.CUTTER.get());
                        // Misc
                        output.accept(ModItems.PLANTCLUMP.get());
                        output.accept(ModItems.COMPRESSED_PLANTCLUMP.get());
                        output.accept(ModItems.EMPTY_CELL.get());
                        output.accept(ModItems.BIO_CELL.get());
                        output.accept(ModItems.BIOFUEL_CELL.get());
                    }).build());

    /**
     * Pass the mod event bus during startup; without this call blocks_tab is never registered and
     * its builder never runs.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
