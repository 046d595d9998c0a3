/*
 * Runs a powered single-input grinding machine on the server. Each tick it looks up a macerator
 * recipe for the input slot. While the output slot can take the result and enough energy is
 * stored, it charges a per-item energy rate and advances progress, crafting once progress reaches
 * maxProgress; otherwise progress decays. One ItemStackHandler holds both slots and is exposed
 * either whole or through side-filtered wrappers. A ContainerData exposes progress and energy to
 * MaceratorMenu, and energy, progress and inventory round-trip through NBT.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.MaceratorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.MaceratorRecipe;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.MaceratorRecipeInput;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ModRecipes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.MaceratorMenu;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class MaceratorBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Drained by tick, checked by hasEnoughEnergy, exposed through data indexes 2 and 3 and saved
     * under the Energy key.
     */
    private final EnergyStorage energyStorage;

    /**
     * Slot 0 is input and slot 1 is output. All three side wrappers wrap this same instance, so
     * they share its contents.
     */
    private final ItemStackHandler itemHandler;

    private final IItemHandler handlerTop;
    private final IItemHandler handlerBottom;
    private final IItemHandler handlerSides;

    /**
     * Counts working ticks toward maxProgress. The default of 200 is ten seconds at the game's 20
     * ticks per second.
     */
    private int progress = 0;
    private int maxProgress = 200;
    /**
     * Caches the rate last chosen from the input. It starts at 1 and is refreshed by tick only
     * when it no longer matches the input.
     */
    private int energyPerTick = 1;

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    /**
     * Checks the ore groups in order and falls back to 1 for anything unlisted, including an empty
     * stack. For example, deepslate iron ore costs 4 per tick, so a full 200-tick cycle drains 800
     * energy.
     */
    private int getEnergyPerTickFor(ItemStack input) {
        // Diferentes consumos según el mineral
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
        return 1;
    }

    public EnergyStorage getEnergyStorage() {
        return energyStorage;
    }

    public MaceratorBlockEntity(BlockPos pos, BlockState blockState){
        super(ModBlockEntities.MACERATOR.get(), pos, blockState);
        energyStorage = new EnergyStorage(10000, 100, 0);

        // Inicializar 2 slots: input y output
        itemHandler = new ItemStackHandler(2) {
            @Override
            protected void onContentsChanged(int slot) {
                // Marks the block entity dirty on every slot change so the inventory gets saved.
                setChanged();
            }

            // Reglas por slot
            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // Input acceptance depends on a live recipe lookup. The output rule does not block
                // craftItem, which writes the output with setStackInSlot, and that call does not
                // consult isItemValid.
                return switch (slot) {
                    case INPUT_SLOT -> hasValidInput(stack);       // solo entradas con receta de macerador
                    case OUTPUT_SLOT -> false;                     // salida nunca acepta items externos
                    default -> super.isItemValid(slot, stack);     // fallback
                };
            }
        };

        // Top: solo inserción de input
        handlerTop   = new WrappedHandler(itemHandler, i -> i == INPUT_SLOT, i -> false);
        // Bottom: solo extracción de output
        handlerBottom= new WrappedHandler(itemHandler, i -> false, i -> i == OUTPUT_SLOT);
        // Sides: solo inserción de input
        handlerSides = new WrappedHandler(itemHandler, i -> i == INPUT_SLOT, i -> false);
    }

    // Selección por lado (útil para hoppers/pipes)
    public IItemHandler getItemHandlerForSide(@Nullable Direction side) {
        // A null side gets the unwrapped handler, so the wrapper predicates do not apply and
        // either slot can be reached; insertion still goes through isItemValid.
        if (side == null) return itemHandler; // acceso interno completo
        return switch (side) {
            case UP   -> handlerTop;     // hopper arriba inserta input
            case DOWN -> handlerBottom;  // hopper abajo extrae output
            default   -> handlerSides;   // lados:  insert-only de input
        };
    }

    /**
     * Works or decays once per server tick, then rewrites the LIT block state only when it
     * differs, so block updates happen on start and stop rather than every tick. Example: with
     * progress at 199, a working tick raises it to 200, crafts one item and resets it to 0.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, MaceratorBlockEntity blockEntity) {
        if (level.isClientSide) return;

        boolean wasLit = state.getValue(MaceratorBlock.LIT);
        boolean isLit = false;

        // hasEnoughEnergy compares stored energy against the rate of the current input, the same
        // rate charged just below once the cache is refreshed.
        if (blockEntity.hasRecipe() && blockEntity.hasEnoughEnergy()) {
            // Recomputing only on a mismatch means the rate is logged once per change, not every
            // tick. Switching from iron ore (4) to coal ore (2) logs 2 once and charges 2 from
            // then on.
            if (blockEntity.energyPerTick != blockEntity.getEnergyPerTickFor(blockEntity.itemHandler.getStackInSlot(INPUT_SLOT))) {
                // Cuando empieza a procesar, o cambia el ítem, fijamos el consumo según el ítem
                ItemStack in = blockEntity.itemHandler.getStackInSlot(INPUT_SLOT);
                // The rate follows the item in the input slot, so a swapped input costs its own rate.
                blockEntity.energyPerTick = blockEntity.getEnergyPerTickFor(in);
                EvolutionTechAges.logInfo("EnergyPerTick: " + blockEntity.energyPerTick);
            }

            // Consumir energía por tick antes de avanzar el progreso
            blockEntity.energyStorage.extractForcedEnergy(blockEntity.energyPerTick, blockEntity.energyPerTick, false);
            // Progress carries over when the input is swapped for another item with a recipe; only
            // a completed craft resets it.
            blockEntity.progress++;
            isLit = true;
            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem();
                blockEntity.progress = 0;
            }
        } else {
            // Sin energía o receta: decaer progreso sin consumir energía
            if (blockEntity.progress > 0) {
                // Idle ticks remove 2, clamped at 0. Progress 5 becomes 3, then 1, then 0, so a
                // stalled item loses progress twice as fast as it gained it.
                blockEntity.progress = Math.max(blockEntity.progress - 2, 0);
            }
        }

        if (wasLit != isLit) {
            level.setBlock(pos, state.setValue(MaceratorBlock.LIT, isLit), Block.UPDATE_ALL);
        }

        // Runs on every server tick, working or idle, so the current progress and energy are
        // always flagged for saving.
        blockEntity.setChanged();
    }

    /**
     * Needs a matching recipe plus room in the output for the recipe's full count of the same
     * item. A full or mismatched output stalls the machine, and its progress then decays.
     */
    private boolean hasRecipe() {
        Optional<RecipeHolder<MaceratorRecipe>> recipe = getCurrentRecipe();

        if (recipe.isEmpty())
            return false;

        ItemStack result = recipe.get().value().output();
        return  canInsertAmountIntoOutputSlot(result.getCount()) &&
                canInsertItemIntoOutputSlot(result);
    }

    /**
     * Shared by hasRecipe and craftItem, so both see the recipe for the same current input stack.
     */
    private Optional<RecipeHolder<MaceratorRecipe>> getCurrentRecipe() {
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.MACERATOR_TYPE.get(),
                        new MaceratorRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT)),
                        level);
    }

    /**
     * Compares item type only, so an empty output or one already holding the result's item passes.
     */
    private boolean canInsertItemIntoOutputSlot(ItemStack result) {
        return itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty()
                || itemHandler.getStackInSlot(OUTPUT_SLOT).getItem() == result.getItem();
    }

    /**
     * An empty output is given a limit of 64; otherwise the stack's own max size applies. Example:
     * 63 items already in the output plus a result of 2 gives 65, which exceeds 64, so no craft
     * starts.
     */
    private boolean canInsertAmountIntoOutputSlot(int count) {
        int maxCount = itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty() ? 64
                : itemHandler.getStackInSlot(OUTPUT_SLOT).getMaxStackSize();
        int currentCount = itemHandler.getStackInSlot(OUTPUT_SLOT).getCount();

        return maxCount >= currentCount + count;
    }

    private boolean hasEnoughEnergy(){
        return this.energyStorage.getEnergyStored() >= getEnergyPerTickFor(itemHandler.getStackInSlot(INPUT_SLOT));
    }

    /**
     * Called only from tick right after hasRecipe passed, so the lookup below is expected to find
     * the recipe again.
     */
    private void craftItem() {
        Optional<RecipeHolder<MaceratorRecipe>> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().value().output();

        // Consumes one input item per craft, whatever the input stack size.
        this.itemHandler.extractItem(INPUT_SLOT, 1, false);

        // Rebuilds the output from the result's item and the summed count. Example: 4 in the
        // output plus a result of 2 leaves a new stack of 6.
        this.itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.getItem(),
                itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + result.getCount()));
    }

    private Optional<RecipeHolder<SmeltingRecipe>> getRecipe(ItemStack input) {
        if (this.level == null)
            return Optional.empty();

        SingleRecipeInput recipeInput = new SingleRecipeInput(input);
        return this.level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, recipeInput, this.level);
    }

    // ¿Este input tiene receta de macerador?
    private boolean hasValidInput(ItemStack stack) {
        // While the entity has no level, every input is refused.
        if (level == null) return false;
        MaceratorRecipeInput testInput = new MaceratorRecipeInput(stack);
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.MACERATOR_TYPE.get(), testInput, level)
                .isPresent();
    }

    // Persistencia
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // energyPerTick and maxProgress are not stored. After a reload, the first powered tick
        // chooses the rate again from the input.
        super.saveAdditional(tag, registries);

        int energy = energyStorage.getEnergyStored();
        tag.putInt("Energy", energy);

        tag.putInt("Progress", progress);
        // The keys Energy, Progress and Inventory must stay identical to the ones read back in
        // loadAdditional.
        tag.put("Inventory", itemHandler.serializeNBT(registries));

        EvolutionTechAges.logInfo("[Macerator] Energy saved: " + energy);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // CompoundTag.getInt returns 0 for a missing key, so a tag without these entries loads as
        // zero energy and zero progress.
        energyStorage.setEnergy(tag.getInt("Energy"));
        progress = tag.getInt("Progress");
        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));

        EvolutionTechAges.logInfo("[Macerator] Energy loaded: " + energyStorage.getEnergyStored());
    }

    // Menú
    @Override
    public Component getDisplayName() {
        return Component.translatable("block.evolutiontech.macerator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this entity and the data object below, so it reads progress and energy
        // from the live fields.
        return new MaceratorMenu(containerId, playerInventory, this, this.data);
    }

    /**
     * Exposes four ints by index: 0 is progress, 1 is maxProgress, 2 is stored energy and 3 is
     * energy capacity. Any other index reads as 0.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int pIndex) {
            return switch (pIndex) {
                case 0:
                    yield MaceratorBlockEntity.this.progress;
                case 1:
                    yield MaceratorBlockEntity.this.maxProgress;
                case 2:
                    yield MaceratorBlockEntity.this.energyStorage.getEnergyStored();
                case 3:
                    yield MaceratorBlockEntity.this.energyStorage.getMaxEnergyStored();
                default:
                    yield 0;
            };
        }

        @Override
        public void set(int pIndex, int pValue) {
            // Handles indexes 0 to 2 only; index 3 and anything else fall through without effect.
            switch (pIndex) {
                case 0:
                    MaceratorBlockEntity.this.progress = pValue;
                    break;
                case 1:
                    MaceratorBlockEntity.this.maxProgress = pValue;
                    break;
                case 2:
                    MaceratorBlockEntity.this.energyStorage.setEnergy(pValue);
                    break;
            }
        }

        @Override
        public int getCount() {
            // Matches the four indexes that get answers.
            return 4;
        }
    };

    // Getters y drops
    public ItemStackHandler getItemStackHandler() { return itemHandler; }
    public int getProgress() { return progress; }
    public int getMaxProgress() { return maxProgress; }
    public int getEnergy() { return energyStorage.getEnergyStored(); }
    public int getMaxEnergy() { return energyStorage.getMaxEnergyStored(); }

    public void drops(){
        // Containers.dropContents takes a Container, so both slots are copied into a temporary
        // SimpleContainer first. The stacks are then spawned as item entities at this block's
        // position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++){
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

}
