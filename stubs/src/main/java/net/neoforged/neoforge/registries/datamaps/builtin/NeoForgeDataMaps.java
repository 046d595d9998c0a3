// Stand-in for NeoForge's NeoForgeDataMaps: the built-in data maps used here.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.datamaps.*;

public class NeoForgeDataMaps {
	public static final DataMapType<Item, Compostable> COMPOSTABLES = new DataMapType<>(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("neoforge", "compostables"), Compostable.CODEC);
}
