/*
 * Generator menu: the player inventory plus a single fuel slot. The arrow shows the burn time, and
 * the bar shows stored energy.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyGeneratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.neoforged.neoforge.items.SlotItemHandler;

// Data: 0 energy, 1 capacity, 2 burn time, 3 max burn time (the progress shown)
public class EnergyGeneratorMenu extends MachineMenu {
    public EnergyGeneratorMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(id, inv, (EnergyGeneratorBlockEntity) blockEntity(inv, buf), new SimpleContainerData(4));
    }

    /**
     * Server-side entry point: it passes the generator's own data, so its values are what the
     * client copy receives.
     */
    public EnergyGeneratorMenu(int id, Inventory inv, EnergyGeneratorBlockEntity blockEntity) {
        this(id, inv, blockEntity, blockEntity.data);
    }

    /**
     * Reached only through the two constructors above. The arrow reads the burn-time slot and the
     * one after it; the bar reads the energy slot and the one after it.
     */
    private EnergyGeneratorMenu(int id, Inventory inv, EnergyGeneratorBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ENERGY_GENERATOR_MENU.get(), id, inv, blockEntity, data,
                EnergyGeneratorBlockEntity.CONTAINER_DATA_SLOT_BURN_TIME, EnergyGeneratorBlockEntity.CONTAINER_DATA_SLOT_ENERGY);
        // Fuel handler slot 0 becomes menu slot 36, the only target of shift-click from the
        // player.
        addSlot(new SlotItemHandler(blockEntity.getFuelStackHandler(), 0, 56, 35));
    }
}
