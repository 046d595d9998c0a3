/*
 * Entry point of the farmtotable mod. The loader builds it once and passes in the mod event bus.
 * That bus goes to each of the mod's registries in turn (items, blocks, creative tabs, potions and
 * loot modifiers) so each can attach its entries to it.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable;

import com.mojang.logging.LogUtils;

import es.garrimex.games.java.minecraft.mods.farmtotable.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;
import es.garrimex.games.java.minecraft.mods.farmtotable.loot.ModLootModifiers;
import es.garrimex.games.java.minecraft.mods.farmtotable.potion.ModPotions;
import es.garrimex.games.java.minecraft.mods.farmtotable.tab.ModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * The mod id is read from MOD_ID, so the annotation and the constant cannot drift apart.
 */
@Mod(FarmToTable.MOD_ID)
public class FarmToTable {

    public static final String MOD_ID = "farmtotable";
    /**
     * LogUtils.getLogger names the logger after its calling class, here FarmToTable.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    // FML passes the mod event bus and the container in automatically.
    public FarmToTable(IEventBus modEventBus, ModContainer modContainer) {
        // Registries
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModTabs.register(modEventBus);
        ModPotions.register(modEventBus);
        ModLootModifiers.register(modEventBus);
    }
}
