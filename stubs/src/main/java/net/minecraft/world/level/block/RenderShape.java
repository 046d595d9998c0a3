// Stand-in for Minecraft's RenderShape: nothing is rendered here.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
