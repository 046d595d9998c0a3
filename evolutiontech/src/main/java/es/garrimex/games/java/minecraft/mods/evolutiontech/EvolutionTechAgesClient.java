package es.garrimex.games.java.minecraft.mods.evolutiontech;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = EvolutionTechAges.MOD_ID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = EvolutionTechAges.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EvolutionTechAgesClient {
    /**
     * Runs only on the client, because of dist = Dist.CLIENT.
     */
    public EvolutionTechAgesClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Fires once during client setup.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Minecraft.getInstance() exists only on the client. The greeting appears only when
        // logging is enabled.
        EvolutionTechAges.logInfo("Welcome to EvolutionTech: Ages Mod >> " + Minecraft.getInstance().getUser().getName());
    }
}
