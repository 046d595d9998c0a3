// Stand-in for Minecraft's VillagerTrades: tiers 1-5 per profession, wanderer's 1-2.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public class VillagerTrades {
	public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new EnumMap<>(VillagerProfession.class);
	public static final Int2ObjectMap<List<ItemListing>> WANDERING_TRADER_TRADES = tiers(2);

	static {
		// Every tier starts empty in this stub; Minecraft's tables hold the vanilla trades.
		for (VillagerProfession p : VillagerProfession.values()) TRADES.put(p, tiers(5));
	}

	private static Int2ObjectMap<List<ItemListing>> tiers(int n) {
		Int2ObjectMap<List<ItemListing>> tiers = new Int2ObjectOpenHashMap<>();
		for (int i = 1; i <= n; i++) tiers.put(i, new ArrayList<>());
		return tiers;
	}

	public interface ItemListing {
		MerchantOffer getOffer(Entity trader, RandomSource random);
	}
}
