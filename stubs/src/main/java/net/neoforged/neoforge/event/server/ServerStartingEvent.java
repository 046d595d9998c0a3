// Stand-in for NeoForge's ServerStartingEvent: the server has started (game bus).
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;

public class ServerStartingEvent extends Event {
	public MinecraftServer getServer() {
		return FMLLoader.getServer();
	}
}
