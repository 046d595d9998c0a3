/*
 * Game-bus handlers that hook the mod's items into vanilla systems. One adds a brewing mix from
 * awkward potion to the golden onion potion. Another gives farmers three novice trades that buy
 * lettuce, onions or tomatoes for one emerald. The last adds two wandering trader offers that sell
 * a tomato and a golden onion for seven emeralds each. The handlers share no state and only append
 * entries.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.event;

import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;
import es.garrimex.games.java.minecraft.mods.farmtotable.potion.ModPotions;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

@EventBusSubscriber(modid = "farmtotable", bus = EventBusSubscriber.Bus.GAME)
public class ModEvents {

    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        // The arguments are input potion, ingredient and result, so a golden onion brewed into an
        // awkward potion yields the golden onion potion.
        builder.addMix(Potions.AWKWARD, ModItems.GOLDEN_ONION.get(), ModPotions.GOLDEN_ONION_POTION);
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // Only farmers get these trades; events for other professions leave the lists untouched.
        if (event.getType() == VillagerProfession.FARMER) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Key 1 is the novice level. The MerchantOffer arguments are cost, result, max uses,
            // villager XP and price multiplier, so 12 lettuce buy one emerald, up to 18 times per
            // restock.
            trades.get(1).add((trader, random) -> new MerchantOffer(
                    new ItemCost(ModItems.LETTUCE, 12),
                    new ItemStack(Items.EMERALD, 1),
                    18, 1, 0.025f
            ));

            trades.get(1).add((trader, random) -> new MerchantOffer(
                    new ItemCost(ModItems.ONION, 10),
                    new ItemStack(Items.EMERALD, 1),
                    20, 1, 0.025f
            ));

            trades.get(1).add((trader, random) -> new MerchantOffer(
                    new ItemCost(ModItems.TOMATO, 15),
                    new ItemStack(Items.EMERALD, 1),
                    20, 1, 0.025f
            ));
        }
    }

    @SubscribeEvent
    public static void addWanderingTrades(WandererTradesEvent event) {
        List<VillagerTrades.ItemListing> genericTrades = event.getGenericTrades();
        List<VillagerTrades.ItemListing> rareTrades = event.getRareTrades();

        // A generic-pool offer of 7 emeralds for one tomato, usable once per trader and worth 2
        // XP.
        genericTrades.add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, 7),
                new ItemStack(ModItems.TOMATO.get(), 1),
                1, 2, 0.2f
        ));

        // A rare-pool offer at the same price and single use, but worth 10 XP.
        rareTrades.add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, 7),
                new ItemStack(ModItems.GOLDEN_ONION.get(), 1),
                1, 10, 0.2f
        ));
    }
}
