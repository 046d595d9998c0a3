// Stand-in for Minecraft's AnimalArmorItem: body armor for an animal.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class AnimalArmorItem extends ArmorItem {
	public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
		super(material, Type.BODY, properties);
	}

	public enum BodyType { EQUESTRIAN, CANINE }
}
