// Stand-in for Minecraft's GuiGraphics: draws nothing, but a blitted texture must exist on the class path.
package net.minecraft.client.gui;

import net.minecraft.resources.*;

public class GuiGraphics {
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
	}
}
