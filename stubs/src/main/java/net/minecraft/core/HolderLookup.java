// Stand-in for Minecraft's HolderLookup: registry access handed to save, load and recipe calls.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
