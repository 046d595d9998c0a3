// Stand-in for Minecraft's Screen: a title; render draws nothing.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;

	protected Screen(Component title) { this.title = title; }

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
}
