// Stand-in for NeoForge's ItemModelProvider: writes flat item models whose textures must exist.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	protected final String modid;
	protected final ExistingFileHelper existingFileHelper;
	private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.modid = modid;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	public void basicItem(Item item) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
		ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
		if (!existingFileHelper.exists(texture, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
		JsonObject textures = new JsonObject();
		textures.addProperty("layer0", texture.toString());
		JsonObject model = new JsonObject();
		model.addProperty("parent", "minecraft:item/generated");
		model.add("textures", textures);
		models.put(id, model);
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		models.clear();
		registerModels();
		return CompletableFuture.allOf(models.entrySet().stream().map(e -> DataProvider.saveStable(cache, e.getValue(),
				output.getOutputFolder().resolve("assets/" + e.getKey().getNamespace() + "/models/item/" + e.getKey().getPath() + ".json"))).toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() {
		return "Item Models: " + modid;
	}
}
