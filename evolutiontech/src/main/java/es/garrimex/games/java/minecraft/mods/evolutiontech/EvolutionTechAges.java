package es.garrimex.games.java.minecraft.mods.evolutiontech;

import com.mojang.logging.LogUtils;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;
import es.garrimex.games.java.minecraft.mods.evolutiontech.capability.ModCapabilities;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModArmorMaterials;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;
import es.garrimex.games.java.minecraft.mods.evolutiontech.recipes.ModRecipes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.ModMenuTypes;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ElectricFurnaceScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyGeneratorScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyStorageScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ExtractorScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ItemPipeScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.MaceratorScreen;
import es.garrimex.games.java.minecraft.mods.evolutiontech.tab.ModCreativeModeTabs;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * The id string must match the mod id declared in the mod metadata. FML builds this class once,
 * when the mod loads.
 */
@Mod(EvolutionTechAges.MOD_ID)
public class EvolutionTechAges {

    /**
     * Also the namespace for translation keys, for example "block.evolutiontech.electric_furnace"
     * in ElectricFurnaceBlockEntity.
     */
    public static final String MOD_ID = "evolutiontech";
    public static final Logger LOGGER = LogUtils.getLogger();

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public EvolutionTechAges(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (EvolutionTechAges) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Registries
        ModBlockEntities.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCapabilities.register(modEventBus);

        // This listener runs for every creative tab build, but its body is empty, so it adds no
        // items to any tab.
        modEventBus.addListener(this::addCreative);

        // Registers Config.SPEC as this mod's COMMON config, which is loaded on both client and
        // server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * This only receives events because the constructor registers this instance on
     * NeoForge.EVENT_BUS.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Client-only, so the screen classes are never loaded on a dedicated server.
         */
        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // The holders are resolved only here, once registration has finished. Each menu type
            // needs a screen registered here, or its menu cannot be shown.
            event.register(ModMenuTypes.ENERGY_GENERATOR_MENU.get(), EnergyGeneratorScreen::new);
            event.register(ModMenuTypes.ELECTRIC_FURNACE_MENU.get(), ElectricFurnaceScreen::new);
            event.register(ModMenuTypes.EXTRACTOR_MENU.get(), ExtractorScreen::new);
            event.register(ModMenuTypes.MACERATOR_MENU.get(), MaceratorScreen::new);
            event.register(ModMenuTypes.ENERGY_STORAGE_MENU.get(), EnergyStorageScreen::new);
            event.register(ModMenuTypes.ITEM_PIPE_MENU.get(), ItemPipeScreen::new);
        }
    }

    // LOGGER Configuration
    private static boolean logEnabled = false;

    /**
     * Messages are dropped while logEnabled is false, which is its starting value. Nothing in this
     * class changes it.
     */
    public static void logInfo(String message) {
        if (logEnabled) LOGGER.info(message);
    }
}
