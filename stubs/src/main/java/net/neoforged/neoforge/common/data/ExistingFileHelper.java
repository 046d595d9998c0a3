// Stand-in for NeoForge's ExistingFileHelper: tells whether an asset (e.g. a texture) is on the class path.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.*;

public class ExistingFileHelper {
	public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
		return Thread.currentThread().getContextClassLoader().getResource("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix) != null;
	}
}
