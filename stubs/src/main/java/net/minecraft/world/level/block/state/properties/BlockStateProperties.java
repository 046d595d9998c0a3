// Stand-in for Minecraft's BlockStateProperties: the shared properties the mods use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

/**
 * Only four of Minecraft's many shared properties.
 */
public class BlockStateProperties {
	public static final BooleanProperty LIT = BooleanProperty.create("lit");
	public static final DirectionProperty FACING = DirectionProperty.create("facing");
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public static final IntegerProperty AGE_7 = IntegerProperty.create("age", 0, 7);
}
