// Stand-in for Minecraft's Level: blocks, block entities, entities; tick() runs the tickers.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level implements LevelReader {
	private static RecipeManager recipeManager;
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	private long gameTime;

	protected Level(boolean isClientSide, MinecraftServer server) {
		this.isClientSide = isClientSide;
		this.server = server;
	}

	public boolean isClientSide() { return isClientSide; }
	public MinecraftServer getServer() { return server; }
	public RandomSource getRandom() { return random; }
	public long getGameTime() { return gameTime; }
	/**
	 * No registries here; Minecraft's level gives the server's registries.
	 */
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	/**
	 * Every position counts as loaded here; Minecraft checks whether its chunk is loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return true; }
	/**
	 * Does nothing here; Minecraft passes the change on to clients and listeners.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

	/**
	 * One manager is shared by all levels and built on first call, while Minecraft's server level
	 * takes it from the server.
	 */
	public RecipeManager getRecipeManager() {
		if (recipeManager == null) recipeManager = new RecipeManager();
		return recipeManager;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Unlike Minecraft, the new state's onPlace is never called, and flag bits other than
	 * UPDATE_NEIGHBORS are ignored.
	 */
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
			for (Direction d : Direction.values()) getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), state.getBlock(), pos, false);
		}
		return true;
	}

	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		blockEntities.put(be.getBlockPos(), be);
		be.onLoad();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}

	public boolean addFreshEntity(Entity entity) {
		return entity instanceof Player player ? players.add(player) : entities.add(entity);
	}

	/**
	 * Players are stored apart from other entities and are never returned here, and an entity
	 * counts only when its position lies in the box, unlike Minecraft's bounding-box test.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.getX(), e.getY(), e.getZ())).toList();
	}

	/**
	 * Only block entity tickers and players run here; other entities are never ticked.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.isRemoved() || !(be.getBlockState().getBlock() instanceof EntityBlock entityBlock)) continue;
			BlockEntityTicker ticker = entityBlock.getTicker(this, be.getBlockState(), be.getType());
			if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
		}
		players.forEach(Player::tick);
	}
}
