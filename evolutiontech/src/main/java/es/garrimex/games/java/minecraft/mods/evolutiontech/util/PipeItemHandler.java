package es.garrimex.games.java.minecraft.mods.evolutiontech.util;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ItemPipeBlockEntity;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * What a neighbour sees behind a pipe: one slot, the pipe's transport slot, taking only what the
 * pipe's filters let through. Nothing can be pulled out; only the pipe itself moves items on.
 */
public class PipeItemHandler implements IItemHandler {
    private static final int TRANSPORT_SLOT = 0;
    private final ItemPipeBlockEntity pipe;

    public PipeItemHandler(ItemPipeBlockEntity pipe) {
        this.pipe = pipe;
    }

    @Override
    public int getSlots() {
        return 1;
    }

    @Override
    public @NotNull ItemStack getStackInSlot(int slot) {
        return pipe.getInventory().getStackInSlot(TRANSPORT_SLOT);
    }

    @Override
    public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        if (!pipe.canAcceptItem(stack)) return stack;
        return pipe.getInventory().insertItem(TRANSPORT_SLOT, stack, simulate);
    }

    @Override
    public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
        return ItemStack.EMPTY;
    }

    @Override
    public int getSlotLimit(int slot) {
        return pipe.getInventory().getSlotLimit(TRANSPORT_SLOT);
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return pipe.canAcceptItem(stack);
    }
}
