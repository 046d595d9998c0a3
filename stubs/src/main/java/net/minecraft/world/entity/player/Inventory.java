// Stand-in for Minecraft's Inventory: the player's 36 slots (0-8 the hot bar).
package net.minecraft.world.entity.player;

import net.minecraft.world.*;

public class Inventory extends SimpleContainer {
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}
}
