/*
 * Extractor menu: player inventory first, then the input and output as menu slots 36 and 37, so
 * shift-click from the player tries 36 before 37.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ExtractorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

// Data: 0 progress, 1 max progress, 2 energy, 3 capacity
public class ExtractorMenu extends MachineMenu {
    public ExtractorMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        // Reads the block position the server wrote, casts the block entity there, and gives it an
        // empty four-value data copy that syncing fills.
        this(id, inv, (ExtractorBlockEntity) blockEntity(inv, buf), new SimpleContainerData(4));
    }

    public ExtractorMenu(int id, Inventory inv, ExtractorBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.EXTRACTOR_MENU.get(), id, inv, blockEntity, data, 0, 2);
        addInputOutputSlots(blockEntity.getItemStackHandler());
    }
}
