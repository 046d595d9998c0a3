// Stand-in for FML's ModList: the loaded mods in load order; mod-bus events go to each.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModContainer> mods = new ArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModContainer> getMods() {
		return mods;
	}

	public Optional<ModContainer> getModContainerById(String modId) {
		return mods.stream().filter(m -> m.getModId().equals(modId)).findFirst();
	}

	public void postModEvent(Event event) {
		mods.forEach(m -> m.getEventBus().post(event));
	}
}
