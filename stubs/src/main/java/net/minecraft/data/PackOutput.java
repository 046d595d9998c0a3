// Stand-in for Minecraft's PackOutput: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.*;

public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	public Path getOutputFolder() {
		return outputFolder;
	}
}
