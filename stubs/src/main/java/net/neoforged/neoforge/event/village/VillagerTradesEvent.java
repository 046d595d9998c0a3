// Stand-in for NeoForge's VillagerTradesEvent: one profession's trade tiers (game bus).
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.bus.api.*;

public class VillagerTradesEvent extends Event {
	private final VillagerProfession type;

	public VillagerTradesEvent(VillagerProfession type) {
		this.type = type;
	}

	/**
	 * Returns the shared TRADES map; NeoForge's event receives one.
	 */
	public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
		return VillagerTrades.TRADES.get(type);
	}

	public VillagerProfession getType() {
		return type;
	}
}
