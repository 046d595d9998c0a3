// Stand-in for Minecraft's MinecraftServer: the single player's integrated server, running until stopped.
package net.minecraft.server;

import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel overworld;
	private boolean stopped;

	public MinecraftServer() {
		this.overworld = new ServerLevel(this);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void halt(boolean wait) {
		stopped = true;
	}
}
