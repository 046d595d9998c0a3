// Stand-in for Minecraft's NBT Tag.
package net.minecraft.nbt;

public interface Tag {
	int TAG_COMPOUND = 10;

	Tag copy();
}
