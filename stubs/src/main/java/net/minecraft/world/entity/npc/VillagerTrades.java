// Stand-in for Minecraft's VillagerTrades: per profession, tiers 1 to 5 of trade listings (no vanilla ones), and the wandering trader's generic (1) and rare (2) lists; the loader fills them through the trade events.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public class VillagerTrades {
	public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new LinkedHashMap<>();
	public static final Int2ObjectMap<List<ItemListing>> WANDERING_TRADER_TRADES = tiers(2);

	static {
		for (VillagerProfession p : List.of(VillagerProfession.ARMORER, VillagerProfession.BUTCHER, VillagerProfession.CARTOGRAPHER, VillagerProfession.CLERIC,
				VillagerProfession.FARMER, VillagerProfession.FISHERMAN, VillagerProfession.FLETCHER, VillagerProfession.LEATHERWORKER, VillagerProfession.LIBRARIAN,
				VillagerProfession.MASON, VillagerProfession.SHEPHERD, VillagerProfession.TOOLSMITH, VillagerProfession.WEAPONSMITH)) {
			TRADES.put(p, tiers(5));
		}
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
