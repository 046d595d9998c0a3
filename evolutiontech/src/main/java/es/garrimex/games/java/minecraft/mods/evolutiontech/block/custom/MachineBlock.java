package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared part of the machine blocks: the LIT state (off when placed) of those that show their work,
 * the model render shape, the block entity and its server ticker, the menu opened on use and the
 * contents dropped when the block is broken.
 */
public abstract class MachineBlock<E extends BlockEntity> extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    private final Supplier<BlockEntityType<E>> type;
    private final BlockEntityTicker<E> ticker;
    private final Consumer<E> drops;

    protected MachineBlock(Properties properties, Supplier<BlockEntityType<E>> type, BlockEntityTicker<E> ticker, Consumer<E> drops) {
        super(properties);
        this.type = type;
        this.ticker = ticker;
        this.drops = drops;
        if (hasLit()) registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    // Called while the block is built, so it must not read fields.
    protected boolean hasLit() {
        return true;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Solo en el servidor.
        return level.isClientSide() ? null : createTickerHelper(blockEntityType, type.get(), ticker);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        if (hasLit()) builder.add(LIT);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MenuProvider menuProvider) {
            player.openMenu(menuProvider, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only when the block itself goes, not when LIT changes.
        if (!state.is(newState.getBlock())) {
            // Drops the block entity's contents through its drops().
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity != null && blockEntity.getType() == type.get()) drops.accept((E) blockEntity);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
