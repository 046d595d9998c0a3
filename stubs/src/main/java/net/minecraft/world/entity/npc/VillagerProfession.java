// Stand-in for Minecraft's VillagerProfession: the vanilla professions that trade.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession ARMORER = new VillagerProfession("armorer"), BUTCHER = new VillagerProfession("butcher"),
			CARTOGRAPHER = new VillagerProfession("cartographer"), CLERIC = new VillagerProfession("cleric"), FARMER = new VillagerProfession("farmer"),
			FISHERMAN = new VillagerProfession("fisherman"), FLETCHER = new VillagerProfession("fletcher"), LEATHERWORKER = new VillagerProfession("leatherworker"),
			LIBRARIAN = new VillagerProfession("librarian"), MASON = new VillagerProfession("mason"), SHEPHERD = new VillagerProfession("shepherd"),
			TOOLSMITH = new VillagerProfession("toolsmith"), WEAPONSMITH = new VillagerProfession("weaponsmith");
}
