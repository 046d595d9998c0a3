// Stand-in for FML's loader and launcher: loads the mods; main runs a client or data run.
package net.neoforged.fml.loading;

import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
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
import net.neoforged.neoforge.event.brewing.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;

public class FMLLoader {
	private static Dist dist;
	private static MinecraftServer server;

	public static void main(String[] args) {
		List<String> list = Arrays.asList(args);
		if (list.contains("--data")) {
			construct(Dist.CLIENT);
			DataGenerator generator = new DataGenerator(Path.of(list.get(list.indexOf("--output") + 1)));
			ModList.get().postModEvent(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
			generator.run();
			return;
		}
		load(Dist.CLIENT);
		System.out.println("Loaded " + ModList.get().getMods().size() + " mods:");
		for (ModContainer mod : ModList.get().getMods()) {
			String line = "  " + mod.getModId() + ":";
			for (Registry<?> r : BuiltInRegistries.REGISTRY) {
				long n = r.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).count();
				if (n > 0) line += " " + r.key().location().getPath() + "=" + n;
			}
			System.out.println(line);
		}
	}

	// Once per JVM: later calls hand back the same overworld.
	public static synchronized ServerLevel load(Dist side) {
		if (server != null) return server.overworld();
		construct(side);
		ModList.get().postModEvent(new FMLCommonSetupEvent());
		ModList.get().postModEvent(new RegisterCapabilitiesEvent());
		if (side == Dist.CLIENT) {
			ModList.get().postModEvent(new FMLClientSetupEvent());
			ModList.get().postModEvent(new RegisterMenuScreensEvent());
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent());
		for (VillagerProfession p : VillagerProfession.values()) NeoForge.EVENT_BUS.post(new VillagerTradesEvent(p));
		NeoForge.EVENT_BUS.post(new WandererTradesEvent());
		server = new MinecraftServer();
		server.overworld().getRecipeManager();
		NeoForge.EVENT_BUS.post(new ServerStartingEvent());
		return server.overworld();
	}

	public static MinecraftServer getServer() {
		return server;
	}

	// Once; a data run and a load share it.
	private static void construct(Dist side) {
		if (dist != null) return;
		dist = side;
		if (side == Dist.CLIENT) new Minecraft();
		try {
			for (Class<?> c : List.of(Blocks.class, Items.class, MobEffects.class, Potions.class, RecipeType.class, RecipeSerializer.class, NeoForgeRegistries.class)) Class.forName(c.getName());
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			// Mods come from every neoforge.mods.toml on the classpath and only modId lines are
			// read, so dependencies and ordering the real loader honours are ignored.
			for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
				URI uri = toml.toURI();
				if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
				Path root = Path.of(uri).getParent().getParent();
				List<String> ids = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE).matcher(Files.readString(Path.of(uri))).results().map(m -> m.group(1)).toList();
				List<Class<?>> classes = new ArrayList<>();
				try (Stream<Path> files = Files.walk(root)) {
					for (String n : files.map(p -> root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".")).filter(n -> n.endsWith(".class") && !n.endsWith("-info.class")).sorted().toList()) {
						classes.add(Class.forName(n.substring(0, n.length() - 6), false, loader));
					}
				}
				for (String id : ids) ModList.get().getMods().add(new ModContainer(id, BusBuilder.builder().markerType(IModBusEvent.class).build()));
				classes.sort(Comparator.comparingInt(c -> c.isAnnotationPresent(Mod.class) ? -c.getAnnotation(Mod.class).dist().length : 0));
				for (Class<?> c : classes) {
					Mod mod = c.getAnnotation(Mod.class);
					if (mod != null && !ids.contains(mod.value())) throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + c.getName() + " is not declared in " + ids);
					if (mod != null && Arrays.asList(mod.dist()).contains(side)) {
						ModContainer container = container(mod.value());
						Constructor<?> ctor = c.getConstructors()[0];
						// Any parameter that is not IEventBus or ModContainer gets the Dist, so an
						// unsupported type fails in newInstance instead of with FML's own error.
						ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? container.getEventBus() : t == ModContainer.class ? container : side).toArray());
					}
				}
				for (Class<?> c : classes) {
					EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
					if (sub != null && Arrays.asList(sub.value()).contains(side)) subscribe(c, container(sub.modid().isEmpty() ? ids.get(0) : sub.modid()));
				}
			}
		} catch (Exception e) {
			throw e instanceof RuntimeException r ? r : new IllegalStateException("Mod loading failed", e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) ModList.get().postModEvent(new RegisterEvent(registry));
	}

	private static ModContainer container(String modId) {
		return ModList.get().getModContainerById(modId).orElseThrow(() -> new IllegalStateException("Mod " + modId + " is not declared in neoforge.mods.toml"));
	}

	// Mod-bus events go on the mod's bus, others on the game bus, whatever `bus` says.
	@SuppressWarnings("unchecked")
	private static <T extends Event> void subscribe(Class<?> c, ModContainer container) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || !Modifier.isStatic(m.getModifiers())) continue;
			Class<T> type = (Class<T>) m.getParameterTypes()[0];
			m.setAccessible(true);
			(IModBusEvent.class.isAssignableFrom(type) ? container.getEventBus() : NeoForge.EVENT_BUS).addListener(s.priority(), s.receiveCanceled(), type, event -> {
				try {
					m.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}
}
