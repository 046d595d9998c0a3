// Stand-in for Minecraft's MinecraftServer: the single player's server and its overworld.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel overworld() { return overworld; }
	public boolean isStopped() { return false; }
}
