// Stand-in for Minecraft's LootContext: random source and broken block of a loot roll.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public record LootContext(RandomSource getRandom, BlockState state) {
}
