// Stand-in for NeoForge's VillagerTradesEvent: one profession's trade tiers (1 to 5) for mods to add to (game bus).
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.bus.api.*;

public class VillagerTradesEvent extends Event {
	private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades;
	private final VillagerProfession type;

	public VillagerTradesEvent(Int2ObjectMap<List<VillagerTrades.ItemListing>> trades, VillagerProfession type) {
		this.trades = trades;
		this.type = type;
	}

	public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
		return trades;
	}

	public VillagerProfession getType() {
		return type;
	}
}
