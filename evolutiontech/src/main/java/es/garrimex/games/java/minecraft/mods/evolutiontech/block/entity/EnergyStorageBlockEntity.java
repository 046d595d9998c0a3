/*
 * Runs an energy buffer that also processes one input item at a time. On each server tick where a
 * recipe matches, the output has room and at least energyPerTick is stored, it spends that energy
 * and advances progress; at maxProgress it removes one input and adds the recipe's output. Three
 * side views over the two-slot handler let automation insert input from the top and sides and
 * extract output from below. Energy, progress and inventory persist in NBT, and the data field
 * exposes them to the menu.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.EnergyStorageRecipe;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.EnergyStorageRecipeInput;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ModRecipes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyStorageMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.util.WrappedHandler;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Energy buffer that both receives and provides, and turns its input into the energy storage
 * recipe's result with stored energy, one item per cycle, as the macerator does.
 */
public class EnergyStorageBlockEntity extends BlockEntity implements MenuProvider {

    private final EnergyStorage energyStorage;

    private final ItemStackHandler itemHandler;

    private final IItemHandler handlerTop;
    private final IItemHandler handlerBottom;
    private final IItemHandler handlerSides;

    /**
     * Ticks of work on the current item; it is saved as Progress and decays when work stops.
     */
    private int progress = 0;
    private int maxProgress = 200;
    // Las recetas no indican consumo: 1 por tick, 200 por ítem
    private final int energyPerTick = 1;

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    public EnergyStorage getEnergyStorage() {
        return energyStorage;
    }

    public EnergyStorageBlockEntity(BlockPos pos, BlockState blockState) {
        // The type comes from the registry supplier, so this constructor works only after block
        // entity types are registered.
        super(ModBlockEntities.ENERGY_STORAGE.get(), pos, blockState);
        // The capacity stays under 32767 because the menu sends energy and capacity as shorts.
        energyStorage = new EnergyStorage(30000, 512, 512);

        itemHandler = new ItemStackHandler(2) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // Gates inserts through this handler and its wrappers; the output slot refuses
                // everything, so craftItem writes it with setStackInSlot, which does not consult
                // this check.
                return switch (slot) {
                    case INPUT_SLOT -> hasValidInput(stack);       // solo entradas con receta
                    case OUTPUT_SLOT -> false;                     // la salida no acepta items externos
                    default -> super.isItemValid(slot, stack);
                };
            }
        };

        // Top y lados: solo inserción de input; abajo: solo extracción de output
        handlerTop   = new WrappedHandler(itemHandler, i -> i == INPUT_SLOT, i -> false);
        handlerBottom= new WrappedHandler(itemHandler, i -> false, i -> i == OUTPUT_SLOT);
        handlerSides = new WrappedHandler(itemHandler, i -> i == INPUT_SLOT, i -> false);
    }

    public IItemHandler getItemHandlerForSide(@Nullable Direction side) {
        // A null side gets the raw handler with no side limits; only isItemValid still applies.
        if (side == null) return itemHandler;
        return switch (side) {
            case UP   -> handlerTop;
            case DOWN -> handlerBottom;
            default   -> handlerSides;
        };
    }

    /**
     * Server only. The block has no LIT property, so the block state is never touched.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, EnergyStorageBlockEntity blockEntity) {
        if (level.isClientSide) return;

        // Work needs a craftable recipe with output room and at least energyPerTick stored;
        // otherwise progress decays, e.g. 5 goes to 3, then 1, then 0, never below 0.
        if (blockEntity.hasRecipe() && blockEntity.hasEnoughEnergy()) {
            // hasEnoughEnergy, checked just above, guarantees one tick's cost is stored before it
            // is taken.
            blockEntity.energyStorage.extractForcedEnergy(blockEntity.energyPerTick, blockEntity.energyPerTick, false);
            blockEntity.progress++;
            // Using >= also ends the cycle if maxProgress was lowered below the current progress
            // through data.
            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem();
                blockEntity.progress = 0;
            }
        } else if (blockEntity.progress > 0) {
            // Sin energía o receta: el progreso cae 2 por tick
            blockEntity.progress = Math.max(blockEntity.progress - 2, 0);
        }

        // Marks the entity dirty every tick, even when nothing changed, so saved progress follows
        // each decay step.
        blockEntity.setChanged();
    }

    private boolean hasRecipe() {
        Optional<RecipeHolder<EnergyStorageRecipe>> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) return false;

        ItemStack result = recipe.get().value().output();
        // Example: output holds 63 of the result item with a max stack of 64 and the recipe yields
        // 2; 63 + 2 = 65 exceeds 64, so work stops until the output is emptied.
        return canInsertAmountIntoOutputSlot(result.getCount()) && canInsertItemIntoOutputSlot(result);
    }

    /**
     * Looks the recipe up again on each call from the current input stack; a working tick calls it
     * in hasRecipe and again in craftItem.
     */
    private Optional<RecipeHolder<EnergyStorageRecipe>> getCurrentRecipe() {
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.ENERGY_STORAGE_TYPE.get(),
                        new EnergyStorageRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT)), level);
    }

    /**
     * Compares only the Item, not its components, so any stack of the same item counts as a match.
     */
    private boolean canInsertItemIntoOutputSlot(ItemStack result) {
        return itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty()
                || itemHandler.getStackInSlot(OUTPUT_SLOT).getItem() == result.getItem();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // An empty output slot is taken to hold up to 64; otherwise the existing stack's own max
        // size applies.
        int maxCount = itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty() ? 64
                : itemHandler.getStackInSlot(OUTPUT_SLOT).getMaxStackSize();
        return maxCount >= itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + count;
    }

    private boolean hasEnoughEnergy() {
        return energyStorage.getEnergyStored() >= energyPerTick;
    }

    /**
     * Runs only right after hasRecipe returned true in the same tick, which keeps get() on the
     * Optional from failing.
     */
    private void craftItem() {
        ItemStack result = getCurrentRecipe().get().value().output();

        itemHandler.extractItem(INPUT_SLOT, 1, false);
        // Builds a new stack of the result's item with the summed count, so only item type and
        // count carry over from the recipe output.
        itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.getItem(),
                itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + result.getCount()));
    }

    /**
     * Returns false while level is unset, so nothing can be inserted into the input slot before
     * the entity joins a level.
     */
    private boolean hasValidInput(ItemStack stack) {
        if (level == null) return false;
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.ENERGY_STORAGE_TYPE.get(), new EnergyStorageRecipeInput(stack), level)
                .isPresent();
    }

    // Persistencia
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Energy, progress and inventory go under the keys loadAdditional reads back; maxProgress
        // is not stored and returns to 200 on reload.
        super.saveAdditional(tag, registries);

        int energy = energyStorage.getEnergyStored();
        tag.putInt("Energy", energy);
        tag.putInt("Progress", progress);
        tag.put("Inventory", itemHandler.serializeNBT(registries));

        EvolutionTechAges.logInfo("[EnergyStorage] Energy saved: " + energy);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // getInt yields 0 for a missing key, so a tag without Energy or Progress loads an empty
        // buffer with no progress.
        energyStorage.setEnergy(tag.getInt("Energy"));
        progress = tag.getInt("Progress");
        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));

        EvolutionTechAges.logInfo("[EnergyStorage] Energy loaded: " + energyStorage.getEnergyStored());
    }

    // Menú
    @Override
    public Component getDisplayName() {
        return Component.translatable("block.evolutiontech.energy_storage");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this entity and the live data object, so server-side reads go straight to
        // these fields.
        return new EnergyStorageMenu(containerId, playerInventory, this, this.data);
    }

    /**
     * 0 progress, 1 max progress, 2 energy, 3 capacity (read-only), as in the macerator.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> energyStorage.getEnergyStored();
                case 3 -> energyStorage.getMaxEnergyStored();
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
                case 2 -> energyStorage.setEnergy(value);
            }
        }

        @Override
        public int getCount() {
            // Must match the four indices handled by get, since the menu syncs getCount values.
            return 4;
        }
    };

    public ItemStackHandler getItemStackHandler() { return itemHandler; }

    /**
     * Puts each slot's stack into a temporary container and scatters them at the block's position;
     * MachineBlock's onRemove calls it when the block is replaced by a different block.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inventory);
    }
}
