// Stand-in for Minecraft's Level: blocks, block entities, entities and players; tick() runs block entity tickers.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

public class Level implements LevelReader {
	private static RecipeManager recipeManager;
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();

	protected Level(boolean isClientSide, MinecraftServer server) {
		this.isClientSide = isClientSide;
		this.server = server;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public RandomSource getRandom() {
		return random;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public RecipeManager getRecipeManager() {
		if (recipeManager == null) recipeManager = new RecipeManager();
		return recipeManager;
	}

	public boolean isLoaded(BlockPos pos) {
		return true;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state)) return false;
		if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
		if (!old.is(state.getBlock())) old.onRemove(this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity be = getBlockEntity(pos);
			if (be == null) setBlockEntity(entityBlock.newBlockEntity(pos, state)); else be.setBlockState(state);
		}
		if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
			for (Direction d : Direction.values()) {
				BlockPos n = pos.relative(d);
				getBlockState(n).handleNeighborChanged(this, n, state.getBlock(), pos, false);
			}
		}
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean moved) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos));
		return removeBlock(pos, false);
	}

	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		be.clearRemoved();
		BlockEntity old = blockEntities.put(be.getBlockPos(), be);
		if (old != null && old != be) old.setRemoved();
		be.onLoad();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}

	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof Player player) players.add(player); else entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.contains(e.getX(), e.getY(), e.getZ())).toList();
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Player> players() {
		return players;
	}

	public void tick() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.isRemoved()) continue;
			BlockState state = be.getBlockState();
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				tickBlockEntity(entityBlock.getTicker(this, state, be.getType()), be, state);
			}
		}
		players.forEach(Player::tick);
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(BlockEntityTicker<T> ticker, BlockEntity be, BlockState state) {
		if (ticker != null) ticker.tick(this, be.getBlockPos(), state, (T) be);
	}
}
