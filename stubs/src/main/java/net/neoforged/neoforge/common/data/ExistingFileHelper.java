// Stand-in for NeoForge's ExistingFileHelper: is an asset on the class path?
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.*;

public class ExistingFileHelper {
	public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
		return Thread.currentThread().getContextClassLoader().getResource("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix) != null;
	}
}
