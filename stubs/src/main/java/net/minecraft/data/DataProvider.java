// Stand-in for Minecraft's DataProvider: one generator of files in a data run.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;

public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);

	String getName();

	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		try {
			output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
