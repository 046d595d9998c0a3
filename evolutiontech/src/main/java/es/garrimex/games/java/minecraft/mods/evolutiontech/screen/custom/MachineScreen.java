/*
 * Base of the machine screens: it builds the texture path from the name each subclass passes and
 * draws that background. It then overlays the bars from the menu's scaled values; subclasses
 * without bars override renderBars.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Common screen: the background evolutiontech:textures/gui/<name>/<name>_gui.png, a progress
 * arrow between the input and output slots and an energy bar on the left, both from the menu's
 * synced data.
 */
public abstract class MachineScreen<M extends MachineMenu> extends AbstractContainerScreen<M> {
    private final ResourceLocation texture;

    protected MachineScreen(M menu, Inventory inv, Component title, String name) {
        super(menu, inv, title);
        // For the name "macerator" this gives textures/gui/macerator/macerator_gui.png.
        this.texture = ResourceLocation.fromNamespaceAndPath(EvolutionTechAges.MOD_ID,
                "textures/gui/" + name + "/" + name + "_gui.png");
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies the imageWidth × imageHeight region from the texture's top-left corner.
        graphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        renderBars(graphics);
    }

    protected void renderBars(GuiGraphics graphics) {
        if (menu.isCrafting()) {
            // A white box at most 24 px wide and 16 px tall from (79, 35); at half progress it is
            // 12 px wide.
            graphics.fill(leftPos + 79, topPos + 35, leftPos + 79 + menu.getScaledProgress(24), topPos + 51, 0xFFFFFFFF);
        }
        int energy = menu.getScaledEnergy(52);
        // Grows upward from y 68, up to 52 px: 500 of 1000 energy gives 26 px, so the bar spans y
        // 42 to 68.
        graphics.fill(leftPos + 10, topPos + 68 - energy, leftPos + 22, topPos + 68, 0xFFCC2020);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // super.render already draws the background (renderBg) first
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }
}
