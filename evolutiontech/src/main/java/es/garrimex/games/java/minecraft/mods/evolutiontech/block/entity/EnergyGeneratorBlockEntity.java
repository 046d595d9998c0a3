/*
 * Turns fuel items into stored energy one item at a time and reports the process to a menu. A
 * single-item slot holds the fuel. On each tick, while the store is below its maximum, the entity
 * takes one accepted item, adds a fixed per-tick amount derived from that item's burn value for
 * maxBurnTime ticks, and switches the block's LIT property. Energy, capacity, burnTime and
 * maxBurnTime reach the menu through data, indexed by the CONTAINER_DATA_SLOT constants. Slot
 * contents, energy and burn progress are written to NBT, and the same tag is sent to clients as
 * the block's update data.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyGeneratorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ExtractorRecipe;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ExtractorRecipeInput;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ModRecipes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyGeneratorMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class EnergyGeneratorBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Index of the only slot in the one-slot fuel handler.
     */
    private static final int FUEL_INPUT_SLOT = 0;

    /**
     * Indices into data. Each constant selects one value in both get and set, so the menu must use
     * these same numbers.
     */
    public static final int CONTAINER_DATA_SLOT_ENERGY = 0;
    public static final int CONTAINER_DATA_SLOT_CAPACITY = 1;
    public static final int CONTAINER_DATA_SLOT_BURN_TIME = 2;
    public static final int CONTAINER_DATA_SLOT_MAX_BURN_TIME = 3;

    /**
     * True from the moment an item is taken until its burn finishes. While it is true, tick takes
     * no further item from the slot.
     */
    private boolean isInputItemCooking = false;
    /**
     * Item being burned, or null when idle. Its type sets the energy added per tick, and its
     * presence in the saved tag restores the burn on load.
     */
    private ItemStack inputItem = null;


    /**
     * Each slot holds at most one item. Every change marks the entity dirty and, on the server,
     * sends a block update with UPDATE_ALL so clients receive the new slot through getUpdateTag.
     */
    public final ItemStackHandler fuelSlot = new ItemStackHandler(1) {
        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return 1;
        }
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if(!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    /**
     * Length of a burn in ticks. resetProgress sets maxBurnTime back to this value after every
     * burn.
     */
    public final int DEFAULT_MAX_BURN_TIME = 100;
    /**
     * Counts the ticks of the current burn, from 0 up to maxBurnTime.
     */
    public int burnTime = 0;
    public int maxBurnTime = DEFAULT_MAX_BURN_TIME;
    /**
     * In the usual menu sync, get is read to detect changes, and set writes received values back
     * into these fields and the store. Any index outside 0 to 3 reads as 0 and is ignored by set.
     */
    public final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            int value = 0;
            switch (index) {
                case CONTAINER_DATA_SLOT_ENERGY -> value = energyStorage.getEnergyStored();
                case CONTAINER_DATA_SLOT_CAPACITY -> value = energyStorage.getMaxEnergyStored();
                case CONTAINER_DATA_SLOT_BURN_TIME -> value = burnTime;
                case CONTAINER_DATA_SLOT_MAX_BURN_TIME -> value = maxBurnTime;
            }

            return value;
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case CONTAINER_DATA_SLOT_ENERGY -> energyStorage.setEnergy(value);
                case CONTAINER_DATA_SLOT_CAPACITY -> energyStorage.setCapacity(value);
                case CONTAINER_DATA_SLOT_BURN_TIME -> burnTime = value;
                case CONTAINER_DATA_SLOT_MAX_BURN_TIME -> maxBurnTime = value;
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of CONTAINER_DATA_SLOT constants, 0 through 3.
            return 4;
        }
    };

    /**
     * One store sits behind both getEnergyStorage overloads, the data slots and the Energy NBT
     * key.
     */
    private final EnergyStorage energyStorage = new EnergyStorage(10000, 0, 100);

    public IEnergyStorage getEnergyStorage() {
        return this.energyStorage;
    }

    public EnergyGeneratorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ENERGY_GENERATOR.get(), pPos, pBlockState);
    }

    public void clearContents() {
        // Empties the slot without dropping anything. Call drops first if the item should stay in
        // the world.
        fuelSlot.setStackInSlot(FUEL_INPUT_SLOT, ItemStack.EMPTY);
    }

    public void drops() {
        // Slot stacks are copied into a temporary container so that Containers.dropContents can
        // spill them at the block's position.
        SimpleContainer inv = new SimpleContainer(fuelSlot.getSlots());
        for (int i = 0; i < fuelSlot.getSlots(); i++) {
            inv.setItem(i, fuelSlot.getStackInSlot(i));

        }

        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    public void tick(Level level, BlockPos blockPos, BlockState blockState) {
        // LIT is read before processing so that the block state is written only when the lit value
        // actually changes.
        boolean wasLit = blockState.getValue(EnergyGeneratorBlock.LIT);
        boolean isLit = false;

        // Solo procesar si no tenemos energía completa
        if (getEnergy() < getMaxEnergy()) {
            // Verificar si hay un item válido para procesar
            if (hasValidItem() && !isInputItemCooking) {
                // Iniciar el proceso de extracción
                isInputItemCooking = true;
                // The stack is remembered before one item is extracted. The slot can therefore
                // empty while the burn continues from inputItem.
                inputItem = fuelSlot.getStackInSlot(FUEL_INPUT_SLOT);
                extractItem();
            }

            // Si estamos procesando
            if (isInputItemCooking) {
                // Energy is added on the same tick the item is taken, so one burn adds energy on
                // ticks 1 through maxBurnTime.
                increaseCraftingProgress();
                isLit = true;

                // Verificar si terminamos de generar energía
                if (hasEnergyGenerationFinished()) {
                    // On the 100th tick burnTime reaches maxBurnTime and the state resets. The
                    // next tick may then take another item.
                    resetProgress();
                }
            } else {
                // No hay proceso activo
                resetProgress();
            }

            // Actualizar estado del bloque solo si cambió
            if (wasLit != isLit) {
                // UPDATE_ALL notifies neighbours and sends the new lit state to clients.
                level.setBlock(blockPos, blockState.setValue(EnergyGeneratorBlock.LIT, isLit), Block.UPDATE_ALL);
            }

            // The whole block is skipped while the store is full. A running burn then pauses with
            // its burnTime kept, LIT stays as it was, and the entity is not marked changed.
            setChanged();
        }
    }

    private void extractItem() {
        // Solo elimina el item, no necesita verificar nada más
        // La validación ya se hizo en el método tick()
        this.fuelSlot.extractItem(FUEL_INPUT_SLOT, 1, false);
    }

    private void resetProgress() {
        this.burnTime = 0;
        this.maxBurnTime = DEFAULT_MAX_BURN_TIME;
        this.isInputItemCooking = false;
        this.inputItem = null;
    }

    private boolean hasEnergyGenerationFinished() {
        // Compared with >= so the burn still ends if burnTime somehow passes maxBurnTime.
        return this.burnTime >= this.maxBurnTime;
    }

    /**
     * Per-tick energy is the item's total burn value divided by maxBurnTime, using integer
     * division. Coal gives 4000 / 100 = 40 per tick, which is 4000 over a full burn. Sugar cane
     * gives 120 / 100 = 1 per tick, so only 100 of its 120 is produced. When inputItem is null,
     * the tick advances burnTime but adds nothing.
     */
    private void increaseCraftingProgress() {
        this.burnTime += 1;
        int energy = 0;

        if(inputItem != null) {
            energy = getFuelBurnTime(inputItem) / maxBurnTime;
        }

        energyStorage.addEnergy(energy);
    }

    /**
     * Every item accepted here has a nonzero value in getFuelBurnTime, so any burn started from
     * this check adds energy. Because the slot limit is 1, only a single item is ever being
     * checked.
     */
    private boolean hasValidItem() {
        // Verifica que el item del slot es un combustible aceptado
        return fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.COAL)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHARCOAL)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(ModItems.BIOFUEL_CELL.get())
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHEST)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CRAFTING_TABLE)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.ACACIA_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.BIRCH_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHERRY_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.JUNGLE_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.MANGROVE_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.OAK_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.SPRUCE_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.DARK_OAK_LOG)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(ModBlocks.RESINWOOD_LOG.asItem())
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.ACACIA_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.BIRCH_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHERRY_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.JUNGLE_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.MANGROVE_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.OAK_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.SPRUCE_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.DARK_OAK_PLANKS)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(ModBlocks.RESINWOOD_PLANKS.asItem())
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.ACACIA_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.BIRCH_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHERRY_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.JUNGLE_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.MANGROVE_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.OAK_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.SPRUCE_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.DARK_OAK_WOOD)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(ModBlocks.RESINWOOD_WOOD.asItem())
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.OAK_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.SPRUCE_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.BIRCH_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.ACACIA_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.DARK_OAK_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.JUNGLE_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CHERRY_SAPLING)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(ModBlocks.RESINWOOD_SAPLING.asItem())
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.STICK)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.SUGAR_CANE)
                || fuelSlot.getStackInSlot(FUEL_INPUT_SLOT).is(Items.CACTUS);
    }

    private Optional<RecipeHolder<ExtractorRecipe>> getCurrentRecipe() {
        return this.level.getRecipeManager()
                .getRecipeFor(ModRecipes.EXTRACTOR_TYPE.get(), new ExtractorRecipeInput(fuelSlot.getStackInSlot(FUEL_INPUT_SLOT)), level);
    }

    /**
     * Total energy one item yields over a full burn at the default length, grouped by fuel tier;
     * any other item gives 0.
     */
    private int getFuelBurnTime(ItemStack stack) {
        if(stack.getItem() == ModItems.BIOFUEL_CELL.get()) {
            return 4500;
        }
        if(stack.getItem() == Items.COAL || stack.getItem() == Items.CHARCOAL) {
            return 4000;
        }
        if(stack.getItem() == Items.CHEST || stack.getItem() == Items.CRAFTING_TABLE
                || stack.getItem() == Items.ACACIA_LOG || stack.getItem() == Items.BIRCH_LOG
                || stack.getItem() == Items.CHERRY_LOG || stack.getItem() == Items.JUNGLE_LOG
                || stack.getItem() == Items.MANGROVE_LOG || stack.getItem() == Items.OAK_LOG
                || stack.getItem() == Items.SPRUCE_LOG || stack.getItem() == Items.DARK_OAK_LOG
                || stack.getItem() == ModBlocks.RESINWOOD_LOG.asItem()
                || stack.getItem() == Items.ACACIA_PLANKS
                || stack.getItem() == Items.BIRCH_PLANKS || stack.getItem() == Items.CHERRY_PLANKS
                || stack.getItem() == Items.JUNGLE_PLANKS || stack.getItem() == Items.MANGROVE_PLANKS
                || stack.getItem() == Items.OAK_PLANKS || stack.getItem() == Items.SPRUCE_PLANKS
                || stack.getItem() == Items.DARK_OAK_PLANKS
                || stack.getItem() == ModBlocks.RESINWOOD_PLANKS.asItem()
                || stack.getItem() == Items.ACACIA_WOOD
                || stack.getItem() == Items.BIRCH_WOOD || stack.getItem() == Items.CHERRY_WOOD
                || stack.getItem() == Items.JUNGLE_WOOD || stack.getItem() == Items.MANGROVE_WOOD
                || stack.getItem() == Items.OAK_WOOD || stack.getItem() == Items.SPRUCE_WOOD
                || stack.getItem() == Items.DARK_OAK_WOOD
                || stack.getItem() == ModBlocks.RESINWOOD_WOOD.asItem()) {
            return 750;
        }
        if(stack.getItem() == Items.OAK_SAPLING || stack.getItem() == Items.SPRUCE_SAPLING
                || stack.getItem() == Items.BIRCH_SAPLING || stack.getItem() == Items.ACACIA_SAPLING
                || stack.getItem() == Items.DARK_OAK_SAPLING || stack.getItem() == Items.JUNGLE_SAPLING
                || stack.getItem() == Items.CHERRY_SAPLING
                || stack.getItem() == ModBlocks.RESINWOOD_SAPLING.asItem()
                || stack.getItem() == Items.STICK) {
            return 250;
        }
        if(stack.getItem() == Items.SUGAR_CANE || stack.getItem() == Items.CACTUS) {
            return 120;
        }

        return 0;
    }

    public ItemStackHandler getFuelStackHandler() {
        return this.fuelSlot;
    }

    public int getEnergy() {
        return this.energyStorage.getEnergyStored();
    }

    public int getMaxEnergy() {
        return this.energyStorage.getMaxEnergyStored();
    }

    /**
     * The side is ignored, so every face exposes the same store.
     */
    public IEnergyStorage getEnergyStorage(Direction side) {
        return this.energyStorage;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        int energy = this.energyStorage.getEnergyStored();

        // These keys must match the ones read in loadAdditional. Capacity is not written, so it
        // always comes from the store's constructor.
        tag.put("FuelSlot", this.fuelSlot.serializeNBT(registries));
        tag.putInt("Energy", energy);
        tag.putInt("BurnTime", this.burnTime);
        tag.putInt("MaxBurnTime", this.maxBurnTime);
        // InputItem is written only while a burn is active, and loadAdditional uses its presence
        // to decide whether the burn resumes.
        if (this.inputItem != null) tag.put("InputItem", this.inputItem.save(registries));

        EvolutionTechAges.logInfo("[EnergyGenerator] Energy saved: " + energy);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // The fuel slot is restored from its own handler serialization before the scalar fields.
        this.fuelSlot.deserializeNBT(registries, tag.getCompound("FuelSlot"));
        this.energyStorage.setEnergy(tag.getInt("Energy"));
        this.burnTime = tag.getInt("BurnTime");
        this.maxBurnTime = tag.getInt("MaxBurnTime");
        // The item burning when saved keeps burning after a load.
        this.isInputItemCooking = tag.contains("InputItem");
        this.inputItem = isInputItemCooking ? ItemStack.parseOptional(registries, tag.getCompound("InputItem")) : null;

        // This also runs on clients, because the update tag comes from saveWithoutMetadata and is
        // applied through loadAdditional. Each client sync therefore logs once.
        EvolutionTechAges.logInfo("[EnergyGenerator] Energy loaded: " + this.energyStorage.getEnergyStored());
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.evolutiontech.energy_generator");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new EnergyGeneratorMenu(containerId, inventory, this);
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries getUpdateTag. It is sent on block updates, such as those fuelSlot
        // triggers when its contents change.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        // The update tag is the full saved data, so clients receive the slot, energy and burn
        // fields, and the log line in saveAdditional runs for every update.
        return saveWithoutMetadata(pRegistries);
    }
}
