/*
 * Draws the energy storage menu through MachineScreen, with background
 * textures/gui/energy_storage/energy_storage_gui.png.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EnergyStorageScreen extends MachineScreen<EnergyStorageMenu> {
    public EnergyStorageScreen(EnergyStorageMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, "energy_storage");
    }
}
