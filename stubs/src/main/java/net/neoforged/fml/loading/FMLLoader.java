// Stand-in for FML's loader and the game's launcher: finds the mods on the class path, builds them and posts the loading events; main starts a client or a data run.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;

public class FMLLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static Dist dist;
	private static MinecraftServer server;

	public static void main(String[] args) {
		List<String> list = Arrays.asList(args);
		if (list.contains("--data")) {
			runData(Path.of(list.get(list.indexOf("--output") + 1)));
			return;
		}
		load(Dist.CLIENT);
		System.out.println("Loaded " + ModList.get().getMods().size() + " mods:");
		for (ModContainer mod : ModList.get().getMods()) {
			StringBuilder line = new StringBuilder("  " + mod.getModId() + ":");
			for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
				long n = registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).count();
				if (n > 0) line.append(' ').append(registry.key().location().getPath()).append('=').append(n);
			}
			System.out.println(line);
		}
	}

	// Loads the mods once per JVM (later calls hand back the same level) and returns the server's overworld.
	public static synchronized ServerLevel load(Dist side) {
		if (server != null) {
			if (side != dist) throw new IllegalStateException("Already loaded for " + dist);
			return server.overworld();
		}
		construct(side);
		ModList.get().postModEvent(new FMLCommonSetupEvent());
		ModList.get().postModEvent(new RegisterCapabilitiesEvent());
		if (side == Dist.CLIENT) {
			ModList.get().postModEvent(new FMLClientSetupEvent());
			ModList.get().postModEvent(new RegisterMenuScreensEvent());
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		}
		PotionBrewing.bootstrap();
		VillagerTrades.TRADES.forEach((profession, trades) -> NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession)));
		NeoForge.EVENT_BUS.post(new WandererTradesEvent(VillagerTrades.WANDERING_TRADER_TRADES.get(1), VillagerTrades.WANDERING_TRADER_TRADES.get(2)));
		MinecraftServer created = new MinecraftServer();
		created.overworld().getRecipeManager();
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(created));
		server = created;
		return created.overworld();
	}

	public static MinecraftServer getServer() {
		return server;
	}

	public static Dist getDist() {
		return dist;
	}

	// A data run: the mods are built and registered, then GatherDataEvent fills one generator that writes under output.
	private static void runData(Path output) {
		construct(Dist.CLIENT);
		DataGenerator generator = new DataGenerator(output);
		ModList.get().postModEvent(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
		generator.run();
	}

	// Finds the mods, builds their @Mod classes and subscribers, then fills every registry.
	private static void construct(Dist side) {
		if (dist != null) throw new IllegalStateException("Mods already loaded for " + dist);
		dist = side;
		if (side == Dist.CLIENT) new Minecraft();
		for (Class<?> vanilla : List.of(Blocks.class, Items.class, MobEffects.class, Potions.class, RecipeType.class, RecipeSerializer.class, NeoForgeRegistries.class)) {
			initialize(vanilla);
		}
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
				List<String> ids = new ArrayList<>();
				try (InputStream in = toml.openStream()) {
					Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (m.find()) ids.add(m.group(1));
				}
				List<Class<?>> classes = new ArrayList<>();
				for (String name : classNames(toml)) classes.add(Class.forName(name, false, loader));
				for (String id : ids) ModList.get().getMods().add(new ModContainer(id, BusBuilder.builder().markerType(IModBusEvent.class).build()));
				classes.stream().filter(c -> c.isAnnotationPresent(Mod.class))
						.sorted(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length))
						.forEach(c -> buildMod(c, ids));
				for (Class<?> c : classes) {
					EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
					if (sub != null && Arrays.asList(sub.value()).contains(side)) subscribe(c, container(sub.modid().isEmpty() ? ids.get(0) : sub.modid()));
				}
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) ModList.get().postModEvent(new RegisterEvent(registry));
	}

	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = new JarFile(Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI()).toFile())) {
				jar.stream().forEach(e -> names.add(e.getName()));
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		return names.stream().filter(n -> n.endsWith(".class") && !n.endsWith("-info.class"))
				.map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().toList();
	}

	private static ModContainer container(String modId) {
		return ModList.get().getModContainerById(modId).orElseThrow(() -> new IllegalStateException("Mod " + modId + " is not declared in neoforge.mods.toml"));
	}

	private static void buildMod(Class<?> c, List<String> ids) {
		Mod mod = c.getAnnotation(Mod.class);
		if (!ids.contains(mod.value())) throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + c.getName() + " is not declared in its neoforge.mods.toml " + ids);
		if (!Arrays.asList(mod.dist()).contains(dist)) return;
		ModContainer container = container(mod.value());
		Constructor<?> ctor = c.getConstructors()[0];
		Object[] args = Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? container.getEventBus()
				: t == ModContainer.class ? container : t == Dist.class ? dist : fail("Cannot pass a " + t.getName() + " to " + c.getName())).toArray();
		try {
			ctor.newInstance(args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object fail(String message) {
		throw new IllegalStateException(message);
	}

	// Each static @SubscribeEvent method goes on the bus its event belongs to: mod-bus events on the mod's bus, others on the game bus.
	private static void subscribe(Class<?> c, ModContainer container) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || !Modifier.isStatic(m.getModifiers())) continue;
			Class<?> type = m.getParameterTypes()[0];
			m.setAccessible(true);
			listen(IModBusEvent.class.isAssignableFrom(type) ? container.getEventBus() : NeoForge.EVENT_BUS, s, type, m);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> void listen(IEventBus bus, SubscribeEvent s, Class<?> type, Method m) {
		bus.addListener(s.priority(), s.receiveCanceled(), (Class<T>) type, event -> {
			try {
				m.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	private static void initialize(Class<?> c) {
		try {
			Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
