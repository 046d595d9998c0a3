// Stand-in for Minecraft's SimpleContainerData: ContainerData over an int array.
package net.minecraft.world.inventory;

public record SimpleContainerData(int[] values) implements ContainerData {
	public SimpleContainerData(int size) { this(new int[size]); }

	@Override public int get(int index) { return values[index]; }
	@Override public void set(int index, int value) { values[index] = value; }
	@Override public int getCount() { return values.length; }
}
