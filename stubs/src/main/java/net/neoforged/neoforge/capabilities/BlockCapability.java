// Stand-in for NeoForge's BlockCapability: a named capability answered by the providers registered per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockCapability<T, C> {
	private final Map<BlockEntityType<?>, List<ICapabilityProvider<BlockEntity, C, T>>> providers = new HashMap<>();

	public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		return new BlockCapability<>();
	}

	public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
		return create(name, typeClass, Direction.class);
	}

	@SuppressWarnings("unchecked")
	void register(BlockEntityType<?> type, ICapabilityProvider<?, C, T> provider) {
		providers.computeIfAbsent(type, t -> new ArrayList<>()).add((ICapabilityProvider<BlockEntity, C, T>) provider);
	}

	// The first non-null answer of the providers registered for the block entity's type
	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity be, C context) {
		if (be == null) return null;
		for (ICapabilityProvider<BlockEntity, C, T> provider : providers.getOrDefault(be.getType(), List.of())) {
			T value = provider.getCapability(be, context);
			if (value != null) return value;
		}
		return null;
	}
}
