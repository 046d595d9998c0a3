/*
 * Runs a two-slot, energy-powered processing machine. Each server tick it checks for an extractor
 * recipe matching the input slot and for enough stored energy, drains a per-item energy rate, and
 * after maxProgress such ticks moves one input item into the output stack. The slots are exposed
 * through side-specific wrappers, so automation can insert only into the input and pull only from
 * the output, while the unwrapped handler serves internal use. Progress, maxProgress and energy
 * reach the open menu through a four-entry ContainerData, and energy, progress and inventory are
 * kept in NBT.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ExtractorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ExtractorRecipe;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ExtractorRecipeInput;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ModRecipes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ExtractorMenu;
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

public class ExtractorBlockEntity extends BlockEntity implements MenuProvider {
    private final EnergyStorage energyStorage;
    
    private final ItemStackHandler itemHandler;
    private final IItemHandler handlerTop;
    private final IItemHandler handlerBottom;
    private final IItemHandler handlerSides;
    
    /**
     * Counts processing ticks for the current item and restarts at 0 after each craft. It decays
     * while processing is blocked.
     */
    private int progress = 0;
    /**
     * Ticks needed per item. It can be overwritten through ContainerData index 1 but is not saved,
     * so a reloaded block entity starts again at 200.
     */
    private int maxProgress = 200;
    
    /**
     * Chosen again whenever the input's rate differs, so one item keeps one rate from first tick to
     * last.
     */
    private int energyPerTick = 1; // Se actualiza al iniciar cada ítem.

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    /**
     * Maps the input item to its energy cost per processing tick by testing item families in
     * order. Anything unlisted, including an empty stack, costs 1. For example, ancient debris
     * costs 10, so one item over 200 ticks drains 2000 of the 10000 capacity.
     */
    private int getEnergyPerTickFor(ItemStack input) {
        if (input.is(Items.COAL_ORE) || input.is(Items.DEEPSLATE_COAL_ORE)) return 2;
        if (input.is(Items.REDSTONE_ORE) || input.is(Items.DEEPSLATE_REDSTONE_ORE)) return 2;

        if (input.is(Items.GOLD_ORE) || input.is(Items.DEEPSLATE_GOLD_ORE) || input.is(Items.NETHER_GOLD_ORE)) return 3;

        if (input.is(Items.COPPER_ORE) || input.is(Items.DEEPSLATE_COPPER_ORE)) return 3;

        if (input.is(Items.IRON_ORE) || input.is(Items.DEEPSLATE_IRON_ORE)) return 4;

        if (input.is(Items.EMERALD_ORE) || input.is(Items.DEEPSLATE_EMERALD_ORE)) return 4;
        if (input.is(Items.LAPIS_ORE) || input.is(Items.DEEPSLATE_LAPIS_ORE)) return 4;
        if (input.is(Items.NETHER_QUARTZ_ORE)) return 4;

        if (input.is(Items.DIAMOND_ORE) || input.is(Items.DEEPSLATE_DIAMOND_ORE)) return 5;

        if (input.is(Items.ANCIENT_DEBRIS)) return 10;

        return 1; // default si no coincide.
    }
    
    public EnergyStorage getEnergyStorage() {
    	return energyStorage;
	}

    public ExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.EXTRACTOR.get(), pos, state);
        // Capacity is 10000. The storage is drained in tick through extractForcedEnergy, once per
        // processing tick.
        this.energyStorage = new EnergyStorage(10000, 100, 0);
        
        // Slot 0 is the input and slot 1 the output. Every content change marks the block entity
        // dirty so the world saves it.
        this.itemHandler = new ItemStackHandler(2) {
            @Override
            protected void onContentsChanged(int slot) {
                ExtractorBlockEntity.this.setChanged();
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // The input slot only takes stacks an extractor recipe accepts, and the output
                // slot takes nothing. Results reach the output only through craftItem's
                // setStackInSlot, which does not consult this check.
                return switch (slot) {
                    case INPUT_SLOT -> hasValidInput(stack);
                    case OUTPUT_SLOT -> false; // nada puede entrar por la salida
                    default -> super.isItemValid(slot, stack);
                };
            }
        };

        // Top and sides allow insertion into the input slot only and no extraction. The bottom
        // allows only extraction from the output slot. Each predicate receives a slot index.
        this.handlerTop = new WrappedHandler(itemHandler,
            i -> i == INPUT_SLOT,              // insertar por arriba
            i -> false                          // no extraer por arriba
        );

        this.handlerBottom = new WrappedHandler(itemHandler,
            i -> false,                         // no insertar por abajo
            i -> i == OUTPUT_SLOT              // extraer por abajo
        );

        this.handlerSides = new WrappedHandler(itemHandler,
            i -> i == INPUT_SLOT,               // insertar por laterales
            i -> false                          // no extraer por laterales
        );
    }

    /**
     * A null side gets the unwrapped handler with both slots open. UP and DOWN get the top and
     * bottom wrappers, and the four horizontal faces share the side wrapper.
     */
    public IItemHandler getItemHandlerForSide(@Nullable Direction side) {
        if (side == null) return itemHandler; // por defecto (interno)
        return switch (side) {
            case UP -> handlerTop;
            case DOWN -> handlerBottom;
            default -> handlerSides;
        };
    }

    /**
     * Runs only on the server. A tick counts toward progress only when a recipe matches, the
     * output slot can take the result, and stored energy covers the input's rate. Otherwise
     * progress decays by 2 per tick, so 150 reaches 0 after 75 idle ticks. The LIT block state
     * follows whether this tick processed.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, ExtractorBlockEntity blockEntity) {
        if (level.isClientSide) return;

        boolean wasLit = state.getValue(ExtractorBlock.LIT);
        boolean isLit = false;

        if (blockEntity.hasRecipe() && blockEntity.hasEnoughEnergy()) {
        	// Al iniciar la cocción de un ítem, o al cambiarlo, recalculamos energyPerTick
            if (blockEntity.energyPerTick != blockEntity.getEnergyPerTickFor(blockEntity.itemHandler.getStackInSlot(INPUT_SLOT))) {
                ItemStack inputStack = blockEntity.itemHandler.getStackInSlot(INPUT_SLOT);
                blockEntity.energyPerTick = blockEntity.getEnergyPerTickFor(inputStack);
                EvolutionTechAges.logInfo("EnergyPerTick: " + blockEntity.energyPerTick);
            }
            // Drains exactly the rate, which hasEnoughEnergy has already confirmed the stored
            // amount covers.
            blockEntity.energyStorage.extractForcedEnergy(blockEntity.energyPerTick, blockEntity.energyPerTick, false);

            blockEntity.progress++;
            isLit = true;

            // With maxProgress 200, the 200th processing tick produces the output and progress
            // restarts at 0 for the next item.
            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem();
                blockEntity.progress = 0;
            }
        } else if (blockEntity.progress > 0) {
            blockEntity.progress = Math.max(blockEntity.progress - 2, 0);
        }

        // Solo actualiza el bloque si hay un cambio real
        if (wasLit != isLit) {
            // Block.UPDATE_ALL notifies neighbours and sends the new LIT state to clients.
            level.setBlock(pos, state.setValue(ExtractorBlock.LIT, isLit), Block.UPDATE_ALL);
        }

        blockEntity.setChanged(); // asegura guardado correcto
    }

    /**
     * True when a recipe matches the input and the output slot has room for the whole result, both
     * by count and by item. hasValidInput uses the same recipe lookup to decide slot validity.
     */
    private boolean hasRecipe() {
        Optional<RecipeHolder<ExtractorRecipe>> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) return false;

        var output = recipe.get().value().output();
        return canInsertAmountIntoOutputSlot(output.getCount()) && canInsertItemIntoOutputSlot(output);
    }

    private Optional<RecipeHolder<ExtractorRecipe>> getCurrentRecipe() {
        return this.level.getRecipeManager()
            .getRecipeFor(ModRecipes.EXTRACTOR_TYPE.get(), new ExtractorRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT)), level);
    }

    /**
     * Compares only the item type. An empty output slot accepts anything.
     */
    private boolean canInsertItemIntoOutputSlot(ItemStack output) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty() ||
            this.itemHandler.getStackInSlot(OUTPUT_SLOT).getItem() == output.getItem();
    }

    /**
     * An empty output slot is treated as holding up to 64; otherwise the existing stack's max size
     * applies. For example, 60 in the slot plus a result of 2 gives 62, which is accepted; 63 plus
     * 2 gives 65, which is rejected.
     */
    private boolean canInsertAmountIntoOutputSlot(int count) {
        int maxCount = this.itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty() ?
            64 : this.itemHandler.getStackInSlot(OUTPUT_SLOT).getMaxStackSize();
        int currentCount = this.itemHandler.getStackInSlot(OUTPUT_SLOT).getCount();
        return maxCount >= currentCount + count;
    }

    private boolean hasEnoughEnergy() {
        // Checks against the rate of the current input rather than the cached energyPerTick, so a
        // swapped input is judged by its own cost before tick updates the cache.
        return energyStorage.getEnergyStored() >= getEnergyPerTickFor(itemHandler.getStackInSlot(INPUT_SLOT));
    }

    /**
     * Called only from tick, right after hasRecipe succeeded in the same tick. The recipe lookup
     * is therefore present, and the output slot is empty or holds the same item. It consumes one
     * input and rebuilds the output as a new stack of the result item with the summed count, so 5
     * in the slot plus a result of 2 gives 7.
     */
    private void craftItem() {
        Optional<RecipeHolder<ExtractorRecipe>> recipe = getCurrentRecipe();
        var output = recipe.get().value().output();

        this.itemHandler.extractItem(INPUT_SLOT, 1, false);
        this.itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(output.getItem(),
            itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + output.getCount()));
    }

    private Optional<RecipeHolder<SmeltingRecipe>> getRecipe(ItemStack input) {
        if (this.level == null) return Optional.empty();
        var recipeInput = new SingleRecipeInput(input);
        return this.level.getRecipeManager()
            .getRecipeFor(RecipeType.SMELTING, recipeInput, this.level);
    }

    /**
     * Returns false while level is unset, so insertions into the input are refused until the block
     * entity is in a world.
     */
    private boolean hasValidInput(ItemStack stack) {
        if (this.level == null) return false;
        var recipeInput = new ExtractorRecipeInput(stack);
        return this.level.getRecipeManager()
            .getRecipeFor(ModRecipes.EXTRACTOR_TYPE.get(), recipeInput, this.level).isPresent();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        int energy = energyStorage.getEnergyStored();
        tag.putInt("Energy", energy);
        tag.putInt("Progress", progress);
        tag.put("Inventory", itemHandler.serializeNBT(registries));

        EvolutionTechAges.logInfo("[Extractor] Energy saved: " + energy);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        energyStorage.setEnergy(tag.getInt("Energy"));
        progress = tag.getInt("Progress");
        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));

        EvolutionTechAges.logInfo("[Extractor] Energy loaded: " + energyStorage.getEnergyStored());
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.evolutiontech.extractor");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory playerInv, Player player) {
        // The menu receives this block entity and the shared data object, from which it reads
        // progress and energy.
        return new ExtractorMenu(id, playerInv, this, this.data);
    }

    /**
     * Index 0 is progress, 1 is maxProgress, 2 is stored energy and 3 is capacity; any other index
     * reads 0. set writes through to the live fields, and since it ignores index 3, capacity stays
     * read-only.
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
                // case 3 no necesita escribirse
            }
        }

        @Override
        public int getCount() {
            return 4; // 4 campos
        }
    };

    public ItemStackHandler getItemStackHandler() {
        return itemHandler;
    }

    public int getProgress() {
        return progress;
    }

    public int getEnergy() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergy() {
        return energyStorage.getMaxEnergyStored();
    }

    /**
     * Copies both slots into a temporary container so Containers.dropContents can spill them at
     * the block position.
     */
    public void drops() {
        SimpleContainer inv = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inv.setItem(i, itemHandler.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }
}
