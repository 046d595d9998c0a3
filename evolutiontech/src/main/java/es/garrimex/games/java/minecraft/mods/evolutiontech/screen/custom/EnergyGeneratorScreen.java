/*
 * Draws the generator menu through MachineScreen, with background
 * textures/gui/energy_generator/energy_generator_gui.png.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EnergyGeneratorScreen extends MachineScreen<EnergyGeneratorMenu> {
    public EnergyGeneratorScreen(EnergyGeneratorMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, "energy_generator");
    }
}
