// Stand-in for Minecraft's RegistryAccess: the level's registries (the built-in ones here).
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() { };
}
