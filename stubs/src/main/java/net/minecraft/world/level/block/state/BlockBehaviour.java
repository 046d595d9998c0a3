// Stand-in for Minecraft's BlockBehaviour: the overridable block callbacks and Properties.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	protected abstract MapCodec<? extends Block> codec();

	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return MapCodec.unit(() -> factory.apply(Properties.of()));
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moved) { }
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Ignores the block; the game copies all its settings.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
		/**
		 * These setters change nothing; the game stores destroy time, explosion resistance and
		 * occlusion.
		 */
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties strength(float strength) { return this; }
		public Properties noOcclusion() { return this; }
	}
}
