package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ItemPipeBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Item pipe: FACING is its output side; it pulls from the block behind it. Using it opens its
 * filter slots.
 */
public class ItemPipeBlock extends MachineBlock<ItemPipeBlockEntity> {
    public static final MapCodec<ItemPipeBlock> CODEC = simpleCodec(ItemPipeBlock::new);
    public static final DirectionProperty FACING = BlockStateProperties.FACING;

    public ItemPipeBlock(Properties properties) {
        super(properties, ModBlockEntities.PIPE_ENTITY, (level, pos, state, pipe) -> pipe.tick(), ItemPipeBlock::drops);
    }

    // A pipe has no LIT state.
    @Override
    protected boolean hasLit() {
        return false;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Faces away from the block it is placed against, so it pulls from that block.
        return defaultBlockState().setValue(FACING, ctx.getClickedFace());
    }

    // Drops the item in transit and the filters.
    private static void drops(ItemPipeBlockEntity pipe) {
        ItemStackHandler inventory = pipe.getInventory();
        SimpleContainer container = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            container.setItem(i, inventory.getStackInSlot(i));
        }
        Containers.dropContents(pipe.getLevel(), pipe.getBlockPos(), container);
    }
}
