// Stand-in for Minecraft's client: made by a client start; the user and the shown screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;

public class Minecraft {
	private static Minecraft instance;
	public Screen screen;

	public Minecraft() { instance = this; }

	public static Minecraft getInstance() { return instance; }

	public User getUser() { return new User("Dev"); }
}
