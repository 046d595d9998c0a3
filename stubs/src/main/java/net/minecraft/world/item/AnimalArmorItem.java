// Stand-in for Minecraft's AnimalArmorItem: body armor for an animal.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class AnimalArmorItem extends ArmorItem {
	private final BodyType bodyType;

	public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
		super(material, Type.BODY, properties);
		this.bodyType = bodyType;
	}

	public BodyType getBodyType() {
		return bodyType;
	}

	public enum BodyType { EQUESTRIAN, CANINE }
}
