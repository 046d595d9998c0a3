// Stand-in for NeoForge's BlockCapability: answered by the provider for the BE's type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity be, C context) {
		// Only providers registered for a block entity type are asked here. NeoForge also asks
		// providers registered for blocks.
		ICapabilityProvider<BlockEntity, C, T> provider = be == null ? null : providers.get(be.getType());
		return provider == null ? null : provider.getCapability(be, context);
	}
}
