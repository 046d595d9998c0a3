// Stand-in for NeoForge's WandererTradesEvent: generic and rare trades (game bus).
package net.neoforged.neoforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.bus.api.*;

public class WandererTradesEvent extends Event {
	public List<VillagerTrades.ItemListing> getGenericTrades() {
		return VillagerTrades.WANDERING_TRADER_TRADES.get(1);
	}

	public List<VillagerTrades.ItemListing> getRareTrades() {
		return VillagerTrades.WANDERING_TRADER_TRADES.get(2);
	}
}
