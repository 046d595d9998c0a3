// Stand-in for Minecraft's BlockPos: integer block coordinates.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos relative(Direction d) {
		return relative(d, 1);
	}

	public BlockPos relative(Direction d, int n) {
		return new BlockPos(getX + d.getStepX() * n, getY + d.getStepY() * n, getZ + d.getStepZ() * n);
	}

	public BlockPos above() { return relative(Direction.UP); }
	public BlockPos below() { return relative(Direction.DOWN); }
	public BlockPos north() { return relative(Direction.NORTH); }
	public BlockPos south() { return relative(Direction.SOUTH); }
	public BlockPos east() { return relative(Direction.EAST); }
	public BlockPos west() { return relative(Direction.WEST); }
}
