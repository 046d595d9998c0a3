// Stand-in for Minecraft's VillagerProfession: the vanilla professions that trade.
package net.minecraft.world.entity.npc;

public enum VillagerProfession {
	ARMORER, BUTCHER, CARTOGRAPHER, CLERIC, FARMER, FISHERMAN, FLETCHER, LEATHERWORKER, LIBRARIAN, MASON, SHEPHERD, TOOLSMITH, WEAPONSMITH
}
