/*
 * Registers the mod's block entity types in a NeoForge deferred register for the evolutiontech
 * namespace. Each entry binds a type to its constructor and to the block or blocks that may host
 * it. Entries are built only after register(eventBus) has attached the register to the mod event
 * bus and the registry event fires. The supplier lambdas therefore read the ModBlocks holders only
 * at that point, not when this class loads.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    /**
     * Each entry's id is joined to this namespace, giving ids such as evolutiontech:macerator.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "evolutiontech");

    /**
     * build receives null as its data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<EnergyGeneratorBlockEntity>> ENERGY_GENERATOR =
            BLOCK_ENTITIES.register("energy_generator", () -> BlockEntityType.Builder.of(
                    EnergyGeneratorBlockEntity::new, ModBlocks.ENERGY_GENERATOR.get()
            ).build(null));

    /**
     * One type serves six cable blocks. A cable block missing from this list cannot host an
     * EnergyCableBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<EnergyCableBlockEntity>> ENERGY_CABLE =
            BLOCK_ENTITIES.register("energy_cable", () -> BlockEntityType.Builder.of(
                    EnergyCableBlockEntity::new, ModBlocks.COPPER_CABLE.get(), ModBlocks.INSULATED_COPPER_CABLE.get(),
                            ModBlocks.TIN_CABLE.get(), ModBlocks.INSULATED_TIN_CABLE.get(),
                            ModBlocks.GOLD_CABLE.get(), ModBlocks.INSULATED_GOLD_CABLE.get()
            ).build(null));

    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<ElectricFurnaceBlockEntity>> ELECTRIC_FURNACE =
            BLOCK_ENTITIES.register("electric_furnace", () -> BlockEntityType.Builder.of(
                    ElectricFurnaceBlockEntity::new, ModBlocks.ELECTRIC_FURNACE.get()
            ).build(null));

    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<ExtractorBlockEntity>> EXTRACTOR =
            BLOCK_ENTITIES.register("extractor", () -> BlockEntityType.Builder.of(
                    ExtractorBlockEntity::new, ModBlocks.EXTRACTOR.get()
            ).build(null));

    /**
     * MaceratorBlockEntity's constructor calls get() on this holder, so those entities can only be
     * created after this entry has been registered.
     */
    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<MaceratorBlockEntity>> MACERATOR =
            BLOCK_ENTITIES.register("macerator", () -> BlockEntityType.Builder.of(
                    MaceratorBlockEntity::new, ModBlocks.MACERATOR.get()
            ).build(null));

    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<EnergyStorageBlockEntity>> ENERGY_STORAGE =
            BLOCK_ENTITIES.register("energy_storage", () -> BlockEntityType.Builder.of(
                    EnergyStorageBlockEntity::new, ModBlocks.ENERGY_STORAGE.get()
            ).build(null));

    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<ItemPipeBlockEntity>> PIPE_ENTITY =
            BLOCK_ENTITIES.register("pipe", () -> BlockEntityType.Builder.of(
                    ItemPipeBlockEntity::new, ModBlocks.PIPE.get()
            ).build(null));

    /**
     * Must be given the mod event bus during mod construction; without it, none of the holders
     * above are ever filled.
     */
    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }
}
