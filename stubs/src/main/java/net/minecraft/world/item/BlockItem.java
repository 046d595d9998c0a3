// Stand-in for Minecraft's BlockItem: places its block against the clicked face.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockState state = block.getStateForPlacement(place);
		// Placement fails unless the target is air; Minecraft also places into replaceable blocks.
		if (state == null || !place.getLevel().getBlockState(place.getClickedPos()).isAir()
				|| !state.canSurvive(place.getLevel(), place.getClickedPos())) return InteractionResult.FAIL;
		place.getLevel().setBlock(place.getClickedPos(), state, Block.UPDATE_ALL);
		context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(place.getLevel().isClientSide());
	}
}
