/*
 * Declares the mod's blocks in one deferred register under the evolutiontech namespace and,
 * through registerBlock, queues a matching block item for each in ModItems.ITEMS. Each field is a
 * DeferredBlock whose supplier builds the block only when the registry fires, so other classes
 * keep these fields and call get() after registration. register attaches the block register to the
 * mod event bus; the item entries reach the game only through ModItems' own register.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ElectricFurnaceBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyGeneratorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyStorageBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ExtractorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ItemPipeBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.MaceratorBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.CopperEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.GoldEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.InsulatedCopperEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.InsulatedGoldEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.InsulatedTinEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable.TinEnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Static fields initialise in textual order, so BLOCKS must stay above every registerBlock
     * call that uses it, or registerBlock would see null.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("evolutiontech");

    /**
     * strength(3f) sets both hardness and blast resistance to 3, the same value every machine
     * block below uses.
     */
    public static final DeferredBlock<Block> BASIC_MACHINE_CASING = registerBlock("basic_machine_casing",
            () -> new Block(BlockBehaviour.Properties.of().strength(3f)));
    /**
     * Passes only properties; the generator block class supplies its own block entity type, ticker
     * and drops to MachineBlock.
     */
    public static final DeferredBlock<EnergyGeneratorBlock> ENERGY_GENERATOR = registerBlock("energy_generator",
            () -> new EnergyGeneratorBlock(BlockBehaviour.Properties.of().strength(3f)));

    // Cables: each class sets its own strength, tier and insulation.
    public static final DeferredBlock<CopperEnergyCableBlock> COPPER_CABLE = registerBlock("copper_cable",
            () -> new CopperEnergyCableBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<InsulatedCopperEnergyCableBlock> INSULATED_COPPER_CABLE = registerBlock("insulated_copper_cable",
            () -> new InsulatedCopperEnergyCableBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<TinEnergyCableBlock> TIN_CABLE = registerBlock("tin_cable",
            () -> new TinEnergyCableBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<InsulatedTinEnergyCableBlock> INSULATED_TIN_CABLE = registerBlock("insulated_tin_cable",
            () -> new InsulatedTinEnergyCableBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<GoldEnergyCableBlock> GOLD_CABLE = registerBlock("gold_cable",
            () -> new GoldEnergyCableBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<InsulatedGoldEnergyCableBlock> INSULATED_GOLD_CABLE = registerBlock("insulated_gold_cable",
            () -> new InsulatedGoldEnergyCableBlock(BlockBehaviour.Properties.of()));

    // Machines
    public static final DeferredBlock<ElectricFurnaceBlock> ELECTRIC_FURNACE = registerBlock("electric_furnace",
            () -> new ElectricFurnaceBlock(BlockBehaviour.Properties.of().strength(3f)));
    public static final DeferredBlock<ExtractorBlock> EXTRACTOR = registerBlock("extractor",
            () -> new ExtractorBlock(BlockBehaviour.Properties.of().strength(3f)));
    public static final DeferredBlock<MaceratorBlock> MACERATOR = registerBlock("macerator",
            () -> new MaceratorBlock(BlockBehaviour.Properties.of().strength(3f)));
    public static final DeferredBlock<EnergyStorageBlock> ENERGY_STORAGE = registerBlock("energy_storage",
            () -> new EnergyStorageBlock(BlockBehaviour.Properties.of().strength(3f)));
    /**
     * Strength 0.5 makes the pipe quick to break, and noOcclusion stops it from hiding the faces
     * of neighbouring blocks.
     */
    public static final DeferredBlock<ItemPipeBlock> PIPE = registerBlock("pipe",
            () -> new ItemPipeBlock(BlockBehaviour.Properties.of().strength(0.5f).noOcclusion()));

    // Tin & Bronze
    public static final DeferredBlock<DropExperienceBlock> TIN_ORE = registerBlock("tin_ore",
            () -> new DropExperienceBlock(UniformInt.of(2, 4), BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)));
    /**
     * Drops 3 to 6 experience, against 2 to 4 for the stone tin ore, and copies deepslate iron
     * ore's hardness and sound.
     */
    public static final DeferredBlock<DropExperienceBlock> DEEPSLATE_TIN_ORE = registerBlock("deepslate_tin_ore",
            () -> new DropExperienceBlock(UniformInt.of(3, 6), BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_IRON_ORE)));
    /**
     * ofFullCopy takes every property of the iron block, so these storage blocks mine and sound
     * like it.
     */
    public static final DeferredBlock<Block> TIN_BLOCK = registerBlock("tin_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredBlock<Block> RAW_TIN_BLOCK = registerBlock("raw_tin_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredBlock<Block> BRONZE_BLOCK = registerBlock("bronze_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));

    // Resinwood
    public static final DeferredBlock<RotatedPillarBlock> RESINWOOD_LOG = registerBlock("resinwood_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    /**
     * RotatedPillarBlock adds an AXIS state, so the wood and stripped variants can be placed along
     * any axis like oak logs.
     */
    public static final DeferredBlock<RotatedPillarBlock> RESINWOOD_WOOD = registerBlock("resinwood_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_RESINWOOD_LOG = registerBlock("stripped_resinwood_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_RESINWOOD_WOOD = registerBlock("stripped_resinwood_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final DeferredBlock<Block> RESINWOOD_PLANKS = registerBlock("resinwood_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * Uses the vanilla oak tree grower, so a grown sapling produces the oak tree feature.
     */
    public static final DeferredBlock<SaplingBlock> RESINWOOD_SAPLING = registerBlock("resinwood_sapling",
            () -> new SaplingBlock(TreeGrower.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));
    /**
     * Copies oak leaf properties; LeavesBlock brings the vanilla distance and decay states.
     */
    public static final DeferredBlock<LeavesBlock> RESINWOOD_LEAVES = registerBlock("resinwood_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)));

    // Registers the block and its block item under the same name.
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // Queues the block under name; the returned holder resolves to the instance only once the
        // block registry has fired.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // The item supplier calls toReturn.get() lazily, when items register after blocks; calling
        // get() before the block exists would fail.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Must receive the mod event bus during mod construction, before registry events fire; only
     * BLOCKS is attached here.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
