/*
 * Moves items through a directional pipe, pulling one item at a time. Each server tick, once the
 * cooldown has run out, it either pulls one item from the block behind it (the side opposite
 * FACING) into a single transport slot, or pushes the transport stack into a neighbour. A
 * neighbouring pipe counts as an output only when its back faces this pipe and its filter accepts
 * the item, and filtered pipes take priority over unfiltered pipes and other inventories. Outputs
 * are tried round-robin from a saved index, and when no output exists the stack is dropped in
 * front of the pipe. Nine single-item filter slots restrict what is pulled and what filtered
 * neighbours accept.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ItemPipeBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ItemPipeMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.util.PipeItemHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class ItemPipeBlockEntity extends BlockEntity implements MenuProvider {
    // Inventario interno: 1 slot de transporte + 9 slots de filtro
    private final ItemStackHandler inventory;
    /**
     * Created lazily in getItemHandler and reused afterwards.
     */
    private PipeItemHandler pipeHandler;
    
    // Control de transferencia
    private int transferCooldown = 0;
    /**
     * Ticks to wait after each pull, push, drop or failed push. A failed pull sets no cooldown, so
     * it is retried every tick.
     */
    private static final int TRANSFER_DELAY = 8;
    /**
     * Position in the output list built by tryTransferToDestination where the next push starts. It
     * is saved so the rotation survives reloads.
     */
    private int lastOutputIndex = 0;
    
    // Slots
    private static final int TRANSPORT_SLOT = 0; // Slot de transporte
    private static final int FILTER_START_SLOT = 1; // Slots de filtro (1-9)
    private static final int FILTER_END_SLOT = 9;
    
    // Direcciones permitidas
    private static final Direction[] PIPE_DIRECTIONS = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN};
    
    public ItemPipeBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.PIPE_ENTITY.get(), pos, blockState);
        // Slot 0 carries up to 64 items. Filter slots 1 to 9 each hold one item as a template.
        this.inventory = new ItemStackHandler(10) {
            @Override
            protected void onContentsChanged(int slot) {
                ItemPipeBlockEntity.this.setChanged();
            }
            
            @Override
            public int getSlotLimit(int slot) {
                return slot == TRANSPORT_SLOT ? 64 : 1;
            }
        };
    }
    
    public ItemStackHandler getInventory() {
        return inventory;
    }
    
    /**
     * Exposes the pipe only on its back face, the side opposite FACING; every other side, and a
     * null side, gets null. Neighbouring pipes call this to decide whether they may push into this
     * one.
     */
    public IItemHandler getItemHandler(@Nullable Direction side) {
        if (pipeHandler == null) {
            pipeHandler = new PipeItemHandler(this);
        }
        
        Direction facing = getBlockState().getValue(ItemPipeBlock.FACING);
        
        // Solo permitir inserción desde la cara opuesta a FACING
        if (side != null && side == facing.getOpposite()) {
            return pipeHandler;
        }
        
        // Rechazar cualquier otra dirección
        return null;
    }
    
    /**
     * Cooldown ticks are spent before anything else. With TRANSFER_DELAY at 8, a pipe acts at most
     * once every 9 ticks.
     */
    public void tick() {
        if (level == null || level.isClientSide()) return;
        
        if (transferCooldown > 0) {
            transferCooldown--;
            return;
        }
        
        ItemStack current = inventory.getStackInSlot(TRANSPORT_SLOT);
        
        if (current.isEmpty()) {
            tryExtractFromSource();
        } else {
            tryTransferToDestination();
        }
    }
    
    // Verificar si puede aceptar un ítem basado en filtros
    public boolean canAcceptItem(ItemStack stack) {
        // Used by upstream pipes to decide whether this pipe is an output for their current item.
        return passesFilter(stack);
    }
    
    /**
     * Queries the block behind the pipe on the face that touches the pipe and scans its slots in
     * order. It moves the first single item that passes the filter and fits the transport slot,
     * simulating both the extraction and the insertion before doing them for real.
     */
    private void tryExtractFromSource() {
        Direction facing = getBlockState().getValue(ItemPipeBlock.FACING);
        Direction sourceDirection = facing.getOpposite();
        BlockPos sourcePos = worldPosition.relative(sourceDirection);
        
        IItemHandler sourceHandler = level.getCapability(
            Capabilities.ItemHandler.BLOCK, 
            sourcePos, 
            sourceDirection.getOpposite()
        );
        
        if (sourceHandler != null) {
            for (int i = 0; i < sourceHandler.getSlots(); i++) {
                ItemStack simulated = sourceHandler.extractItem(i, 1, true);
                if (!simulated.isEmpty() && passesFilter(simulated)) {
                    ItemStack remaining = inventory.insertItem(TRANSPORT_SLOT, simulated, true);
                    if (remaining.isEmpty()) {
                        ItemStack extracted = sourceHandler.extractItem(i, 1, false);
                        inventory.insertItem(TRANSPORT_SLOT, extracted, false);
                        transferCooldown = TRANSFER_DELAY;
                        setChanged();
                        return;
                    }
                }
            }
        }
    }
    
    private void tryTransferToDestination() {
        ItemStack current = inventory.getStackInSlot(TRANSPORT_SLOT);
        if (current.isEmpty()) return;
        
        Direction facing = getBlockState().getValue(ItemPipeBlock.FACING);
        Direction inputDirection = facing.getOpposite();
        // The candidate outputs exclude the input side, in the order given by
        // getClockwiseDirections.
        Direction[] orderedDirections = getClockwiseDirections(inputDirection);
        
        List<OutputOption> priorityOutputs = new ArrayList<>();
        List<OutputOption> normalOutputs = new ArrayList<>();

        for (Direction dir : orderedDirections) {
            BlockPos destPos = worldPosition.relative(dir);
            BlockEntity destBlockEntity = level.getBlockEntity(destPos);
            
            // A neighbouring pipe is an output only if its back faces this pipe (its
            // getItemHandler returns non-null) and its filter accepts the item. In every case it
            // skips the generic capability lookup below.
            if (destBlockEntity instanceof ItemPipeBlockEntity destPipe) {
                IItemHandler destHandler = destPipe.getItemHandler(dir.getOpposite());
                if (destHandler != null && destPipe.canAcceptItem(current)) {
                    if (destPipe.hasAnyFilter()) {
                        priorityOutputs.add(new OutputOption(dir, destHandler));
                    } else {
                        normalOutputs.add(new OutputOption(dir, destHandler));
                    }
                }
                continue;
            }
            
            IItemHandler destHandler = level.getCapability(
                Capabilities.ItemHandler.BLOCK,
                destPos,
                dir.getOpposite()
            );
            
            if (destHandler != null) {
                normalOutputs.add(new OutputOption(dir, destHandler));
            }
        }

        // Filtered pipes win: when any of them accepts the item, unfiltered pipes and plain
        // inventories are ignored this round.
        List<OutputOption> selectedOutputs = !priorityOutputs.isEmpty() ? priorityOutputs : normalOutputs;
        // With no output at all, the whole transport stack is dropped in front of the pipe.
        // Outputs that exist but are full leave the stack in place.
        if (selectedOutputs.isEmpty()) {
            dropItemAtEnd(current);
            inventory.setStackInSlot(TRANSPORT_SLOT, ItemStack.EMPTY);
            transferCooldown = TRANSFER_DELAY;
            setChanged();
            return;
        }

        // Round robin starts at lastOutputIndex modulo the current list size, stops at the first
        // option that takes any part of the stack, and moves the next start past it. For example,
        // with three options and lastOutputIndex 2, the order tried is 2, 0, 1; if option 0
        // accepts, lastOutputIndex becomes 1.
        for (int offset = 0; offset < selectedOutputs.size(); offset++) {
            int optionIndex = (lastOutputIndex + offset) % selectedOutputs.size();
            OutputOption option = selectedOutputs.get(optionIndex);

            ItemStack remaining = insertItemToHandler(option.handler, current);
            // Partial acceptance counts as success. The leftover stays in the transport slot for
            // the next push.
            if (remaining.getCount() != current.getCount()) {
                inventory.setStackInSlot(TRANSPORT_SLOT, remaining);
                lastOutputIndex = (optionIndex + 1) % selectedOutputs.size();
                transferCooldown = TRANSFER_DELAY;
                setChanged();
                return;
            }
        }

        // Nothing fit anywhere, so the pipe waits a full delay before retrying.
        transferCooldown = TRANSFER_DELAY;
    }
    
    public boolean hasAnyFilter() {
        for (int i = FILTER_START_SLOT; i <= FILTER_END_SLOT; i++) {
            if (!inventory.getStackInSlot(i).isEmpty()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * With no filter items, every stack passes. Otherwise the stack must match the item in at
     * least one filter slot, using ItemStack.isSameItem, which compares only the item.
     */
    private boolean passesFilter(ItemStack stack) {
        boolean hasFilter = false;
        for (int i = FILTER_START_SLOT; i <= FILTER_END_SLOT; i++) {
            ItemStack filterStack = inventory.getStackInSlot(i);
            if (!filterStack.isEmpty()) {
                hasFilter = true;
                if (ItemStack.isSameItem(stack, filterStack)) {
                    return true;
                }
            }
        }
        return !hasFilter;
    }
    
    /**
     * Lists the five faces other than inputDir. A horizontal input yields the three other
     * horizontals clockwise starting after it, then UP and DOWN, so input WEST gives NORTH, EAST,
     * SOUTH, UP, DOWN. A vertical input yields NORTH, EAST, SOUTH, WEST, then the other vertical
     * face.
     */
    private Direction[] getClockwiseDirections(Direction inputDir) {
        Direction[] horizontalClockwise = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

        if (inputDir.getAxis() == Direction.Axis.Y) {
            return new Direction[]{
                Direction.NORTH,
                Direction.EAST,
                Direction.SOUTH,
                Direction.WEST,
                inputDir == Direction.UP ? Direction.DOWN : Direction.UP
            };
        }

        int index = -1;
        for (int i = 0; i < horizontalClockwise.length; i++) {
            if (horizontalClockwise[i] == inputDir) {
                index = i;
                break;
            }
        }

        Direction[] ordered = new Direction[5];
        int dst = 0;
        for (int offset = 1; offset <= 3; offset++) {
            int next = (index + offset) % 4;
            ordered[dst++] = horizontalClockwise[next];
        }
        ordered[dst++] = Direction.UP;
        ordered[dst++] = Direction.DOWN;
        
        return ordered;
    }

    /**
     * Inserts for real into each slot in order, carrying the remainder forward, and returns what
     * did not fit. The handler receives a copy rather than the stack held in the transport slot,
     * which the caller replaces afterwards.
     */
    private ItemStack insertItemToHandler(IItemHandler handler, ItemStack stack) {
        ItemStack remaining = stack.copy();

        for (int slot = 0; slot < handler.getSlots(); slot++) {
            remaining = handler.insertItem(slot, remaining, false);
            if (remaining.isEmpty()) {
                break;
            }
        }

        return remaining;
    }

    /**
     * Spawns the stack at the centre of the block on the FACING side of the pipe.
     */
    private void dropItemAtEnd(ItemStack stack) {
        Direction facing = getBlockState().getValue(ItemPipeBlock.FACING);
        BlockPos dropPos = worldPosition.relative(facing);

        double x = dropPos.getX() + 0.5;
        double y = dropPos.getY() + 0.5;
        double z = dropPos.getZ() + 0.5;

        Containers.dropItemStack(level, x, y, z, stack.copy());
    }

    private static class OutputOption {
        final Direction direction;
        final IItemHandler handler;

        OutputOption(Direction direction, IItemHandler handler) {
            this.direction = direction;
            this.handler = handler;
        }
    }
    
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Writes the inventory including the filter slots, the cooldown and the rotation index, so
        // a reloaded pipe resumes both its wait and its rotation.
        super.saveAdditional(tag, registries);
        
        tag.put("Inventory", inventory.serializeNBT(registries));
        tag.putInt("TransferCooldown", transferCooldown);
        tag.putInt("LastOutputIndex", lastOutputIndex);
    }
    
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        
        inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
        transferCooldown = tag.getInt("TransferCooldown");
        lastOutputIndex = tag.getInt("LastOutputIndex");
    }
    
    @Override
    public Component getDisplayName() {
        return Component.translatable("menu.evolutiontech.item_pipe");
    }
    
    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new ItemPipeMenu(containerId, playerInventory, this);
    }
}
