// Stand-in for Minecraft's DataGenerator: holds the providers of a data run and runs them into its output folder.
package net.minecraft.data;

import com.mojang.logging.*;
import java.nio.file.*;
import java.util.*;
import org.slf4j.*;

public class DataGenerator {
	private static final Logger LOGGER = LogUtils.getLogger();
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder) {
		this.packOutput = new PackOutput(outputFolder);
	}

	public PackOutput getPackOutput() {
		return packOutput;
	}

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	public void run() {
		for (DataProvider provider : providers) {
			provider.run(CachedOutput.NO_CACHE).join();
			LOGGER.info("{} finished", provider.getName());
		}
	}
}
