package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Common part of the mod's menus: the player's inventory (slots 0-35), then the block's slots,
 * the block's synced data and shift-click between both. The data holds progress and its maximum
 * at progressIndex and progressIndex + 1, energy and capacity at energyIndex and energyIndex + 1.
 */
public abstract class MachineMenu extends AbstractContainerMenu {
    private static final int PLAYER_SLOTS = 36;

    public final BlockEntity blockEntity;
    private final ContainerLevelAccess access;
    private final ContainerData data;
    private final int progressIndex;
    private final int energyIndex;

    protected MachineMenu(MenuType<?> type, int id, Inventory inv, BlockEntity blockEntity,
                          ContainerData data, int progressIndex, int energyIndex) {
        super(type, id);
        this.blockEntity = blockEntity;
        this.access = ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos());
        this.data = data;
        this.progressIndex = progressIndex;
        this.energyIndex = energyIndex;

        // Inventario del jugador (3 filas) y barra rápida
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new Slot(inv, col, 8 + col * 18, 142));

        addDataSlots(data);
    }

    // Client side: the block entity at the position the server sent
    protected static BlockEntity blockEntity(Inventory inv, RegistryFriendlyByteBuf buf) {
        return inv.player.level().getBlockEntity(buf.readBlockPos());
    }

    // Input slot 0 and output slot 1 of the processing machines
    protected void addInputOutputSlots(IItemHandler handler) {
        addSlot(new SlotItemHandler(handler, 0, 56, 35));
        addSlot(new SlotItemHandler(handler, 1, 116, 35));
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // From the player into the block's slots that take the item (the input), or back out
        boolean moved = index < PLAYER_SLOTS
                ? moveItemStackTo(stack, PLAYER_SLOTS, slots.size(), false)
                : moveItemStackTo(stack, 0, PLAYER_SLOTS, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, blockEntity.getBlockState().getBlock());
    }

    public boolean isCrafting() {
        return data.get(progressIndex) > 0;
    }

    public int getScaledProgress(int size) {
        int max = data.get(progressIndex + 1);
        return max != 0 ? data.get(progressIndex) * size / max : 0;
    }

    public int getScaledEnergy(int size) {
        int capacity = data.get(energyIndex + 1);
        return capacity != 0 ? data.get(energyIndex) * size / capacity : 0;
    }
}
