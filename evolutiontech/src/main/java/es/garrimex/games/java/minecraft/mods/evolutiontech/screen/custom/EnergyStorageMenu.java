/*
 * Energy storage block menu: the player inventory, then two item slots from the block's handler as
 * menu slots 36 and 37, with the arrow and bar drawn from its four synced values.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyStorageBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

// Data: 0 progress, 1 max progress, 2 energy, 3 capacity
public class EnergyStorageMenu extends MachineMenu {
    public EnergyStorageMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        // The client starts with four zeros that the server's data slots then overwrite.
        this(id, inv, (EnergyStorageBlockEntity) blockEntity(inv, buf), new SimpleContainerData(4));
    }

    public EnergyStorageMenu(int id, Inventory inv, EnergyStorageBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ENERGY_STORAGE_MENU.get(), id, inv, blockEntity, data, 0, 2);
        addInputOutputSlots(blockEntity.getItemStackHandler());
    }
}
