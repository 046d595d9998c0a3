/*
 * Places the pipe's filter handler slots after the player inventory, as menu slots 36-44, so
 * shift-click moves items between the two.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ItemPipeBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SimpleContainerData;
import net.neoforged.neoforge.items.SlotItemHandler;

// The pipe's 9 filter slots (1-9) in a 3x3 grid; the transport slot 0 is not shown. No data.
public class ItemPipeMenu extends MachineMenu {
    public ItemPipeMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(id, inv, (ItemPipeBlockEntity) blockEntity(inv, buf));
    }

    public ItemPipeMenu(int id, Inventory inv, ItemPipeBlockEntity pipe) {
        // No data slots; the indices 0 and 0 are never read, since the pipe screen draws no bars.
        super(ModMenuTypes.ITEM_PIPE_MENU.get(), id, inv, pipe, new SimpleContainerData(0), 0, 0);
        for (int i = 0; i < 9; i++)
            addSlot(new SlotItemHandler(pipe.getInventory(), i + 1, 62 + i % 3 * 18, 17 + i / 3 * 18));
    }
}
