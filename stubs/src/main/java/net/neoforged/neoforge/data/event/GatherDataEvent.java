// Stand-in for NeoForge's GatherDataEvent: mods add providers to its generator.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event implements IModBusEvent {
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper;
	private final boolean includeClient, includeServer;

	public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean includeClient, boolean includeServer) {
		this.generator = generator;
		this.existingFileHelper = existingFileHelper;
		this.includeClient = includeClient;
		this.includeServer = includeServer;
	}

	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
	/**
	 * This always gives an already finished future over an empty registry access, whereas NeoForge
	 * supplies the game's registries.
	 */
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(RegistryAccess.EMPTY); }
	public boolean includeClient() { return includeClient; }
	public boolean includeServer() { return includeServer; }
}
