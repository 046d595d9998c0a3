// Stand-in for Minecraft's ArmorItem: armor of a material, repaired by its ingredient.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
	private final Holder<ArmorMaterial> material;
	private final Type type;

	public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	public Holder<ArmorMaterial> getMaterial() { return material; }
	public Type getType() { return type; }

	@Override
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return material.value().repairIngredient().get().test(repairCandidate);
	}

	/**
	 * Carries only the durability unit; Minecraft's Type also names its equipment slot.
	 */
	public enum Type {
		HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);

		private final int durability;

		Type(int durability) {
			this.durability = durability;
		}

		public int getDurability(int factor) {
			return durability * factor;
		}
	}
}
