// Stand-in for Minecraft's Block: state definition, placement state, item and drops.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootTable;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create();
		defaultState = stateDefinition.any();
	}

	@Override
	protected MapCodec<? extends Block> codec() {
		return simpleCodec(Block::new);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
		// The block entity argument is ignored here; Minecraft puts it into the loot parameters.
		return LootTable.getBlockDrops(state, level, pos);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
		// Casts without Minecraft's instanceof ServerLevel check, so a level that is not a
		// ServerLevel throws ClassCastException here.
		getDrops(state, (ServerLevel) level, pos, blockEntity).forEach(s -> Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s));
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
