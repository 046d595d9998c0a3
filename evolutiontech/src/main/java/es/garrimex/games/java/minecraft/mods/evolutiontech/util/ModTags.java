/*
 * Holds the mod's block tag keys as static constants, each created once in the evolutiontech
 * namespace, so every user of a tag shares the same key.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        // Blocks that bronze tools cannot harvest (data/evolutiontech/tags/block/incorrect_for_bronze_tool.json).
        public static final TagKey<Block> INCORRECT_FOR_BRONZE_TOOL =
                BlockTags.create(ResourceLocation.fromNamespaceAndPath("evolutiontech", "incorrect_for_bronze_tool"));
    }
}
