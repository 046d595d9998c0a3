// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: holds the block entity's update tag.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

/**
 * This stub holds only the tag, while Minecraft's packet also carries the block position and type.
 */
public record ClientboundBlockEntityDataPacket(CompoundTag tag) implements Packet<ClientGamePacketListener> {
	public static ClientboundBlockEntityDataPacket create(BlockEntity be) {
		return new ClientboundBlockEntityDataPacket(be.getUpdateTag(RegistryAccess.EMPTY));
	}
}
