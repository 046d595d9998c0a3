// Stand-in for Minecraft's SoundType: sounds are not played.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType METAL = new SoundType();
	public static final SoundType GRASS = new SoundType();
	public static final SoundType CROP = new SoundType();
}
