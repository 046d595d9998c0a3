// Stand-in for NeoForge's ItemModelProvider: flat item models whose textures must exist.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	private final ExistingFileHelper existingFileHelper;

	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	@Override
	public void run() {
		registerModels();
	}

	/**
	 * Writes the model file at once and returns nothing; NeoForge's basicItem returns a builder
	 * whose model is saved when run completes.
	 */
	public void basicItem(Item item) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
		ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
		if (!existingFileHelper.exists(texture, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
		DataProvider.saveStable(JsonParser.parseString("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"" + texture + "\"}}"),
				output.getOutputFolder().resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json"));
	}
}
