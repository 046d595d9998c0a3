/*
 * Registers the two crop blocks through a deferred register in the farmtotable namespace. Each
 * copies wheat's properties and keeps its seed item as an ItemLike. register must get the mod
 * event bus, or the blocks are never created.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.block;

import es.garrimex.games.java.minecraft.mods.farmtotable.block.custom.ModCropBlock;
import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("farmtotable");

    // Crops behave like wheat (random ticks, no collision, instant break). No block items: the
    // seeds in ModItems place them.
    public static final DeferredBlock<ModCropBlock> ONION_CROP = BLOCKS.register("onion_crop",
            () -> new ModCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT), ModItems.ONION_SEEDS));
    /**
     * Lettuce is built the same way as onion and differs only in its seeds.
     */
    public static final DeferredBlock<ModCropBlock> LETTUCE_CROP = BLOCKS.register("lettuce_crop",
            () -> new ModCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT), ModItems.LETTUCE_SEEDS));

    public static void register(IEventBus eventBus) {
        // Hooks the register onto the bus, so the block suppliers run at registration and not at
        // class load.
        BLOCKS.register(eventBus);
    }
}
