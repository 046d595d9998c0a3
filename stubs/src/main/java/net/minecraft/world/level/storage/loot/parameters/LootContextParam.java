// Stand-in for Minecraft's LootContextParam: a named, typed key of a loot context.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public record LootContextParam<T>(ResourceLocation getName) {
}
