/*
 * Cable block that keeps its tier and insulation as final fields, creates an
 * EnergyCableBlockEntity at each position and runs that entity's static tick on the server. When a
 * neighbour changes, it marks the entity's network dirty so the entity rebuilds it.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyCableBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the six cables: maxTransfer is the energy a cable moves per provider and tick (its
 * tier); insulated only tells the two kinds of a tier apart.
 */
public class EnergyCableBlock extends BaseEntityBlock {
    private final int maxTransfer;
    private final boolean insulated;

    /**
     * Subclasses pass their fixed tier and insulation here; neither value changes after
     * construction.
     */
    public EnergyCableBlock(Properties properties, int maxTransfer, boolean insulated) {
        super(properties);
        this.maxTransfer = maxTransfer;
        this.insulated = insulated;
    }

    public int getMaxTransfer() {
        return maxTransfer;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        // Builds a new codec on each call that captures this instance's maxTransfer and insulated,
        // since simpleCodec hands only properties to the factory.
        return simpleCodec(properties -> new EnergyCableBlock(properties, maxTransfer, insulated));
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Every cable subclass gets the same block entity class.
        return new EnergyCableBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns null unless type is the registered ENERGY_CABLE type, so only
        // the cable's own entity ticks, and never on the client.
        return level.isClientSide() ? null : createTickerHelper(type, ModBlockEntities.ENERGY_CABLE.get(), EnergyCableBlockEntity::tick);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // A machine or cable placed or removed beside this cable: rebuild its network on the next tick.
        if (level.getBlockEntity(pos) instanceof EnergyCableBlockEntity cable) {
            cable.setNetworkDirty();
        }
        // The base method still runs after the mark, keeping the default neighbour handling.
        super.neighborChanged(state, level, pos, neighborBlock, neighborPos, movedByPiston);
    }
}
