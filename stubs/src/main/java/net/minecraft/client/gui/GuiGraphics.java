// Stand-in for Minecraft's GuiGraphics: draws nothing; a blitted texture must exist.
package net.minecraft.client.gui;

import net.minecraft.resources.*;

public class GuiGraphics {
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		if (Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
	}
}
