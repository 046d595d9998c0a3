// Stand-in for Minecraft's AbstractContainerScreen: a screen over a client menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Draws only the background; Minecraft's render also draws slots, labels and held items.
		renderBg(graphics, partialTick, mouseX, mouseY);
	}

	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void renderTooltip(GuiGraphics graphics, int x, int y) {
	}
}
