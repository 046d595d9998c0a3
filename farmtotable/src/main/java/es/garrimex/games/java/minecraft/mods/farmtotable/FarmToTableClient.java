/*
 * Client-only entry point for the farmtotable mod. The constructor makes NeoForge's standard
 * configuration screen the mod's config screen. The static handler, on the mod bus, logs a
 * greeting and the signed-in user's name once client setup fires.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "farmtotable", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "farmtotable", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FarmToTableClient {

    public FarmToTableClient(ModContainer container) {
        // The factory is a constructor reference, so each opening of the config screen builds a
        // fresh ConfigurationScreen.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        FarmToTable.LOGGER.info("HELLO FROM CLIENT SETUP");
        FarmToTable.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
