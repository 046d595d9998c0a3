/*
 * Runs a furnace that smelts vanilla smelting recipes with stored energy in place of fuel. On the
 * server, the static tick checks for a usable recipe and enough energy, then draws a cost that
 * depends on the input item and advances progress, crafting one item when progress reaches
 * maxProgress. When the furnace stalls, progress decays instead, and the block's LIT state changes
 * only when it flips. Items move through a two-slot handler whose side-limited wrappers govern
 * automation. Energy, progress and inventory are saved to NBT and reach the menu through a
 * four-entry ContainerData.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ElectricFurnaceBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ElectricFurnaceMenu;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class ElectricFurnaceBlockEntity extends BlockEntity implements MenuProvider {

    private final EnergyStorage energyStorage;
    private final ItemStackHandler itemHandler;
    private final IItemHandler handlerTop;
    private final IItemHandler handlerBottom;
    private final IItemHandler handlerSides;

    private int progress = 0;
    private int maxProgress = 200;

    /**
     * Holds the cost of the current item, starting at 1. It is not saved, so after a reload it
     * starts at 1 again and is recomputed on the first tick that does work.
     */
    private int energyPerTick = 1;

    /**
     * Gives the per-tick cost for an input item, with 1 for any item not listed. With maxProgress
     * at 200, iron ore costs 4 × 200 = 800 energy per item and ancient debris costs 10 × 200 =
     * 2000.
     */
    private int getEnergyPerTickFor(ItemStack input) {
        if (input.is(Items.COAL_ORE) || input.is(Items.DEEPSLATE_COAL_ORE)) {
            return 2;
        } else if (input.is(Items.REDSTONE_ORE) || input.is(Items.DEEPSLATE_REDSTONE_ORE)) {
            return 2;
        } else if (input.is(Items.GOLD_ORE) || input.is(Items.DEEPSLATE_GOLD_ORE) || input.is(Items.NETHER_GOLD_ORE)) {
            return 3;
        } else if (input.is(Items.COPPER_ORE) || input.is(Items.DEEPSLATE_COPPER_ORE)) {
            return 3;
        } else if (input.is(Items.IRON_ORE) || input.is(Items.DEEPSLATE_IRON_ORE)) {
            return 4;
        } else if (input.is(Items.EMERALD_ORE) || input.is(Items.DEEPSLATE_EMERALD_ORE)) {
            return 4;
        } else if (input.is(Items.LAPIS_ORE) || input.is(Items.DEEPSLATE_LAPIS_ORE)) {
            return 4;
        } else if (input.is(Items.NETHER_QUARTZ_ORE)) {
            return 4;
        } else if (input.is(Items.DIAMOND_ORE) || input.is(Items.DEEPSLATE_DIAMOND_ORE)) {
            return 5;
        } else if (input.is(Items.ANCIENT_DEBRIS)) {
            return 10;
        } else {
            return 1; // Valor por defecto
        }
    }

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    public EnergyStorage getEnergyStorage() {
        return energyStorage;
    }


    public ElectricFurnaceBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.ELECTRIC_FURNACE.get(), pos, blockState);

        this.energyStorage = new EnergyStorage(10000, 100, 0);

        // Slot 0 is the input and slot 1 the output. Calling setChanged on every change makes the
        // chunk save the new contents.
        this.itemHandler = new ItemStackHandler(2) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // The input accepts only items that have a smelting recipe, and the output refuses
                // every insert. Output therefore fills only through craftItem, which writes the
                // slot directly.
                return switch (slot) {
                    case INPUT_SLOT -> canSmelt(stack);
                    case OUTPUT_SLOT -> false;
                    default -> super.isItemValid(slot, stack);
                };
            }
        };

        this.handlerTop = new WrappedHandler(itemHandler,
                i -> i == INPUT_SLOT, // Solo entrada desde arriba
                i -> false);

        this.handlerBottom = new WrappedHandler(itemHandler,
                i -> false, // No se puede insertar desde abajo
                i -> i == OUTPUT_SLOT); // Solo salida desde abajo

        this.handlerSides = new WrappedHandler(itemHandler,
                i -> i == INPUT_SLOT, // Permitir meter items por los lados
                i -> false); // No permitir sacar items por los lados
    }

    /**
     * A null side gets the full, unrestricted handler; UP and DOWN get their own wrappers, and
     * every horizontal side shares the side wrapper.
     */
    public IItemHandler getItemHandlerForSide(@Nullable Direction side) {
        if (side == null) return itemHandler;
        return switch (side) {
            case UP -> handlerTop;
            case DOWN -> handlerBottom;
            default -> handlerSides;
        };
    }

    // Actualizar el estado de la furnace
    public static void tick(Level level, BlockPos pos, BlockState state, ElectricFurnaceBlockEntity blockEntity) {
        // Only the server runs the machine; clients see the result through block state and menu
        // data.
        if (level.isClientSide) return;

        // Reading LIT before any work lets the end of the tick compare it and skip setBlock when
        // nothing changed.
        boolean wasLit = state.getValue(ElectricFurnaceBlock.LIT);
        boolean isLit = false;

        if (blockEntity.hasRecipe() && blockEntity.hasEnoughEnergy()) {
            // The cost is chosen when an item starts, and again when a swapped input costs
            // another rate.
            if (blockEntity.energyPerTick != blockEntity.getEnergyPerTickFor(blockEntity.itemHandler.getStackInSlot(INPUT_SLOT))) {
                ItemStack inputStack = blockEntity.itemHandler.getStackInSlot(INPUT_SLOT);
                blockEntity.energyPerTick = blockEntity.getEnergyPerTickFor(inputStack); // <--- Aquí calculamos energyPerTick

                EvolutionTechAges.logInfo("EnergyPerTick: " + blockEntity.energyPerTick);
            }

            // hasEnoughEnergy has just confirmed that stored energy is at least the current
            // input's rate, which now equals energyPerTick.
            blockEntity.energyStorage.extractForcedEnergy(blockEntity.energyPerTick, blockEntity.energyPerTick, false);
            blockEntity.progress++;
            isLit = true;

            // At the default 200, the 200th working tick crafts the item and restarts progress
            // from zero for the next one.
            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem();
                blockEntity.progress = 0;
            }
        } else {
            // A stalled furnace loses 2 progress per tick, so 50 reaches 0 after 25 ticks;
            // Math.max turns 1 into 0 rather than -1.
            if (blockEntity.progress > 0) {
                blockEntity.progress = Math.max(blockEntity.progress - 2, 0);
            }
        }

        // Actualizar el estado del bloque
        if (wasLit != isLit) {
            // UPDATE_ALL updates neighbours and sends the change to clients. It is sent only when LIT
            // actually flips, not every tick.
            level.setBlock(pos, state.setValue(ElectricFurnaceBlock.LIT, isLit), Block.UPDATE_ALL);
        }

        // The block is marked dirty on every server tick, whether or not anything changed.
        blockEntity.setChanged();
    }

    /**
     * Returns false for an empty input or one with no recipe, and true for an empty output.
     * Otherwise the output must match the result and have room: 63 + 1 = 64 fits a 64 stack, but
     * 64 + 1 does not.
     */
    private boolean hasRecipe() {
        ItemStack input = itemHandler.getStackInSlot(INPUT_SLOT);
        if (input.isEmpty()) return false;

        Optional<RecipeHolder<SmeltingRecipe>> recipe = getRecipe(input);
        if (recipe.isEmpty()) return false;

        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);
        ItemStack result = recipe.get().value().getResultItem(level.registryAccess());

        if (output.isEmpty()) {
            return true;
        }

        if (!ItemStack.isSameItemSameComponents(output, result)) {
            return false;
        }

        return output.getCount() + result.getCount() <= output.getMaxStackSize();
    }

    /**
     * Checks the rate of the item now in the slot rather than the cached energyPerTick, so a
     * swapped input is tested against its own cost.
     */
    private boolean hasEnoughEnergy() {
        return energyStorage.getEnergyStored() >= getEnergyPerTickFor(itemHandler.getStackInSlot(INPUT_SLOT));
    }

    /**
     * Looks the recipe up again and returns without changes if there is none. The result is copied
     * so the recipe's own stack is never put in the slot and later grown; one input item is then
     * used up.
     */
    private void craftItem() {
        ItemStack input = itemHandler.getStackInSlot(INPUT_SLOT);
        Optional<RecipeHolder<SmeltingRecipe>> recipe = getRecipe(input);
        if (recipe.isEmpty()) return;

        ItemStack result = recipe.get().value().getResultItem(this.level.registryAccess()).copy();
        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);

        if (output.isEmpty()) {
            itemHandler.setStackInSlot(OUTPUT_SLOT, result);
        } else if (ItemStack.isSameItemSameComponents(output, result)) {
            output.grow(result.getCount());
        }

        input.shrink(1);
    }

    private Optional<RecipeHolder<SmeltingRecipe>> getRecipe(ItemStack input) {
        // Recipe lookup needs the level's recipe manager, so the furnace finds no recipe until it
        // has a level.
        if (level == null) return Optional.empty();
        SingleRecipeInput container = new SingleRecipeInput(input);
        return level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, container, level);
    }

    /**
     * Makes the same lookup as getRecipe, used by isItemValid; it returns false while the level is
     * unset.
     */
    private boolean canSmelt(ItemStack stack) {
        if (level == null) return false;
        SingleRecipeInput container = new SingleRecipeInput(stack);
        return level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, container, level).isPresent();
    }

    // add a method to drop the inventory contents when the block is broken
    public void drops() {
        // Copies each slot into a SimpleContainer because Containers.dropContents takes a
        // Container, not an item handler.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        // Only energy, progress and inventory are written; maxProgress and energyPerTick go back
        // to their field defaults on load.
        int energy = energyStorage.getEnergyStored();
        tag.putInt("Energy", energy);
        tag.putInt("Progress", progress);

        tag.put("Inventory", itemHandler.serializeNBT(registries));

        EvolutionTechAges.logInfo("[ElectricFurnace] Energy saved: " + energy);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // getInt reads 0 for a missing key, so a tag without these entries loads an empty store
        // and zero progress.
        energyStorage.setEnergy(tag.getInt("Energy"));
        progress = tag.getInt("Progress");

        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));
        EvolutionTechAges.logInfo("[ElectricFurnace] Energy loaded: " + energyStorage.getEnergyStored());
    }

    @Override
    public Component getDisplayName() {
        // Builds the translation key block.evolutiontech.electric_furnace.
        return Component.translatable("block." + EvolutionTechAges.MOD_ID + ".electric_furnace");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this block entity and the shared ContainerData, which syncs progress and
        // energy to the client screen.
        return new ElectricFurnaceMenu(containerId, playerInventory, this, this.data);
    }

    /**
     * Index 0 is progress, 1 maxProgress, 2 stored energy and 3 capacity; any other index reads 0.
     * set ignores index 3, so capacity cannot be changed from the menu.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> ElectricFurnaceBlockEntity.this.progress;
                case 1 -> ElectricFurnaceBlockEntity.this.maxProgress;
                case 2 -> ElectricFurnaceBlockEntity.this.energyStorage.getEnergyStored();
                case 3 -> ElectricFurnaceBlockEntity.this.energyStorage.getMaxEnergyStored();
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> ElectricFurnaceBlockEntity.this.progress = value;
                case 1 -> ElectricFurnaceBlockEntity.this.maxProgress = value;
                case 2 -> ElectricFurnaceBlockEntity.this.energyStorage.setEnergy(value);
            }
        }

        @Override
        public int getCount() {
            // Must stay 4 to match the indices get serves; the menu syncs only this many entries.
            return 4;
        }
    };

    public ItemStackHandler getItemStackHandler() {
        return this.itemHandler;
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getEnergy() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergy() {
        return energyStorage.getMaxEnergyStored();
    }
}
