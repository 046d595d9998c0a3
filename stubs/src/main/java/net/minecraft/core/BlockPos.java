// Stand-in for Minecraft's BlockPos: integer block coordinates.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos relative(Direction d) {
		return new BlockPos(getX + d.getStepX(), getY + d.getStepY(), getZ + d.getStepZ());
	}

	public BlockPos below() {
		return relative(Direction.DOWN);
	}
}
