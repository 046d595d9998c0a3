// Stand-in for NeoForge's RegisterCapabilitiesEvent: mod-bus event where mods attach capability providers to block entity types.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type,
																	ICapabilityProvider<? super BE, C, T> provider) {
		capability.register(type, provider);
	}
}
