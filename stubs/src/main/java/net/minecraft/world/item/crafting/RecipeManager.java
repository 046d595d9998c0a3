// Stand-in for Minecraft's RecipeManager: data/<ns>/recipe/*.json, decoded by "type".
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	/**
	 * Recipes are read once, in the constructor, from data folders on the class path, not from
	 * data packs on reload as in Minecraft.
	 */
	public RecipeManager() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<String> names = new TreeSet<>();
		try {
			for (URL url : Collections.list(loader.getResources("data"))) {
				if (url.getProtocol().equals("jar")) ((JarURLConnection) url.openConnection()).getJarFile().stream().forEach(e -> names.add(e.getName()));
				else {
					Path data = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						files.forEach(p -> names.add("data/" + data.relativize(p)));
					}
				}
			}
			Pattern recipe = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json");
			for (String name : names) {
				Matcher m = recipe.matcher(name);
				if (m.matches()) try (Reader reader = new InputStreamReader(loader.getResourceAsStream(name), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)),
							BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().decode(json.get("type")).codec().decode(json)));
				}
			}
		} catch (Exception e) {
			// Any bad recipe file aborts loading here, while Minecraft logs the parse error and
			// skips that recipe.
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return recipes.stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h)
				.filter(h -> h.value().matches(input, level)).findFirst();
	}

	public NonNullList<ItemStack> getRemainingItemsFor(RecipeType<CraftingRecipe> type, CraftingInput input, Level level) {
		return getRecipeFor(type, input, level).map(h -> h.value().getRemainingItems(input)).orElseGet(() -> {
			NonNullList<ItemStack> items = NonNullList.create();
			items.addAll(input.items());
			return items;
		});
	}
}
