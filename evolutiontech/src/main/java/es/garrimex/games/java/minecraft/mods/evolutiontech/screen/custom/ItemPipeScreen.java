package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

// Only the filter grid: the pipe has no progress or energy
public class ItemPipeScreen extends MachineScreen<ItemPipeMenu> {
    public ItemPipeScreen(ItemPipeMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, "item_pipe");
    }

    @Override
    protected void renderBars(GuiGraphics graphics) {
    }
}
