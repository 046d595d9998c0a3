// Stand-in for Minecraft's client: exists once a client start creates it; the user, the local player and the shown screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static Minecraft instance;
	private final User user = new User("Dev");
	public Screen screen;
	public Player player;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public User getUser() {
		return user;
	}

	// A gui-scaled window of 427 x 240
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.init(this, 427, 240);
	}
}
