// Stand-in for Minecraft's BlockEntity: position, state, level, save/load via CompoundTag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	protected boolean remove;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public void setBlockState(BlockState state) { blockState = state; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public boolean isRemoved() { return remove; }
	public void setRemoved() { remove = true; }
	public void onLoad() { }
	/**
	 * Does nothing here; the game marks the chunk unsaved and updates comparators next to the
	 * block.
	 */
	public void setChanged() { }
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { }
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }

	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, registries);
		return tag;
	}

	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		// Only loadAdditional runs; the game also reads stored data components.
		loadAdditional(tag, registries);
	}
}
