// Stand-in for Minecraft's Block: its state definition, placement state, item and drops.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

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

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		defaultState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
		return LootTable.getBlockDrops(state, level, pos);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
		if (level instanceof ServerLevel server) getDrops(state, server, pos, blockEntity).forEach(s -> popResource(level, pos, s));
	}

	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
