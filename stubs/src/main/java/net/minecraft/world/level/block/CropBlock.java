// Stand-in for Minecraft's CropBlock: on farmland; a random tick grows it one age (no light/chance).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
	public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

	public CropBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(getAgeProperty(), 0));
	}

	@Override
	protected MapCodec<? extends CropBlock> codec() {
		return simpleCodec(CropBlock::new);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}

	protected IntegerProperty getAgeProperty() { return AGE; }
	public int getMaxAge() { return 7; }
	protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int age = state.getValue(getAgeProperty());
		// Every random tick adds one age here; the game also needs enough light and passes a
		// random chance that nearby farmland raises.
		if (age < getMaxAge()) level.setBlock(pos, state.setValue(getAgeProperty(), age + 1), UPDATE_CLIENTS);
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return level.getBlockState(pos.below()).is(Blocks.FARMLAND);
	}
}
