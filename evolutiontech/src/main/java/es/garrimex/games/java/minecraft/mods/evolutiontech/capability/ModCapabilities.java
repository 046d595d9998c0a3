/*
 * Registers NeoForge block capabilities for the mod's block entities when
 * RegisterCapabilitiesEvent fires, so cables, hoppers and pipes can query energy and item
 * handlers. Energy providers return each machine's storage, with the generator choosing per side;
 * item providers return side views, the generator's fuel handler or the pipe's handler.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.capability;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

/**
 * Exposes the machines' energy and item handlers to cables, hoppers and pipes.
 */
public class ModCapabilities {
    public static void register(IEventBus eventBus) {
        // Must receive the mod event bus, where RegisterCapabilitiesEvent fires; without this no
        // block exposes these capabilities.
        eventBus.addListener(ModCapabilities::registerCapabilities);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Energía
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.ENERGY_GENERATOR.get(),
                (be, side) -> be.getEnergyStorage(side));
        // Side is ignored, so every face and a null side reach the same storage.
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.ELECTRIC_FURNACE.get(),
                (be, side) -> be.getEnergyStorage());
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.EXTRACTOR.get(),
                (be, side) -> be.getEnergyStorage());
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.MACERATOR.get(),
                (be, side) -> be.getEnergyStorage());
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.ENERGY_STORAGE.get(),
                (be, side) -> be.getEnergyStorage());

        // Items: por lado en las máquinas, el slot de combustible del generador, la entrada del tubo
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.ELECTRIC_FURNACE.get(),
                (be, side) -> be.getItemHandlerForSide(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.EXTRACTOR.get(),
                (be, side) -> be.getItemHandlerForSide(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.MACERATOR.get(),
                (be, side) -> be.getItemHandlerForSide(side));
        // For the energy storage, a null side gives the unrestricted handler, UP the top view and
        // DOWN the bottom view.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.ENERGY_STORAGE.get(),
                (be, side) -> be.getItemHandlerForSide(side));
        // Returns the fuel handler for any side, so every face reaches the same slot.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.ENERGY_GENERATOR.get(),
                (be, side) -> be.getFuelStackHandler());
        // The pipe chooses its handler from the queried side.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.PIPE_ENTITY.get(),
                (be, side) -> be.getItemHandler(side));
    }
}
