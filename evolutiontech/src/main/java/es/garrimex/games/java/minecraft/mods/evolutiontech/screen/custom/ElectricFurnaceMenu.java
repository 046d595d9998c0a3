/*
 * Electric furnace menu: the player inventory from MachineMenu, then the machine's input and
 * output, which become menu slots 36 and 37 for shift-click.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ElectricFurnaceBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

// Data: 0 progress, 1 max progress, 2 energy, 3 capacity
public class ElectricFurnaceMenu extends MachineMenu {
    public ElectricFurnaceMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        // On the client the four data values start at zero and are filled from the server's copy
        // through the data slots MachineMenu adds.
        this(id, inv, (ElectricFurnaceBlockEntity) blockEntity(inv, buf), new SimpleContainerData(4));
    }

    public ElectricFurnaceMenu(int id, Inventory inv, ElectricFurnaceBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ELECTRIC_FURNACE_MENU.get(), id, inv, blockEntity, data, 0, 2);
        addInputOutputSlots(blockEntity.getItemStackHandler());
    }
}
