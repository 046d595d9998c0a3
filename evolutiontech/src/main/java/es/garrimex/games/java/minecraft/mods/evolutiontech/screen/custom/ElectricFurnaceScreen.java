/*
 * Draws the electric furnace menu through MachineScreen, with background
 * textures/gui/electric_furnace/electric_furnace_gui.png and the default bars.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ElectricFurnaceScreen extends MachineScreen<ElectricFurnaceMenu> {
    public ElectricFurnaceScreen(ElectricFurnaceMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, "electric_furnace");
    }
}
