/*
 * Draws the macerator menu through MachineScreen, with background
 * textures/gui/macerator/macerator_gui.png.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MaceratorScreen extends MachineScreen<MaceratorMenu> {
    public MaceratorScreen(MaceratorMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, "macerator");
    }
}
