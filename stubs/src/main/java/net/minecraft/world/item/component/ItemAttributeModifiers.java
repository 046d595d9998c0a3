// Stand-in for Minecraft's ItemAttributeModifiers: combat attributes are not simulated.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers() {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers();
}
