// Stand-in for Minecraft's RecipeManager: every data/<ns>/recipe/*.json on the class path, decoded by its "type"'s serializer.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.logging.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.slf4j.*;

public class RecipeManager {
	private static final Logger LOGGER = LogUtils.getLogger();
	private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json");
	private final Map<ResourceLocation, RecipeHolder<?>> recipes = new TreeMap<>();

	public RecipeManager() {
		RecipeSerializer.SMELTING_RECIPE.codec();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<String> names = new TreeSet<>();
		try {
			for (URL url : Collections.list(loader.getResources("data"))) {
				if (url.getProtocol().equals("jar")) {
					for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) names.add(e.getName());
				} else {
					Path data = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						files.forEach(p -> names.add("data/" + data.relativize(p).toString().replace('\\', '/')));
					}
				}
			}
			for (String name : names) {
				Matcher m = RECIPE.matcher(name);
				if (!m.matches()) continue;
				ResourceLocation id = ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2));
				try (Reader reader = new InputStreamReader(loader.getResourceAsStream(name), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
					if (serializer == null) throw new IllegalStateException("Unknown recipe serializer " + json.get("type"));
					recipes.put(id, new RecipeHolder<>(id, serializer.codec().decode(json)));
				} catch (RuntimeException e) {
					LOGGER.error("Parsing error loading recipe {}", id, e);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		LOGGER.info("Loaded {} recipes", recipes.size());
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return recipes.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h)
				.filter(h -> h.value().matches(input, level)).findFirst();
	}

	public NonNullList<ItemStack> getRemainingItemsFor(RecipeType<CraftingRecipe> type, CraftingInput input, Level level) {
		Optional<RecipeHolder<CraftingRecipe>> recipe = getRecipeFor(type, input, level);
		if (recipe.isPresent()) return recipe.get().value().getRemainingItems(input);
		NonNullList<ItemStack> items = NonNullList.create();
		items.addAll(input.items());
		return items;
	}

	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
		return Optional.ofNullable(recipes.get(id));
	}
}
