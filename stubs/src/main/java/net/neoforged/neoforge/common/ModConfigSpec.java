// Stand-in for NeoForge's ModConfigSpec: an option-less config spec from its Builder.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public static class Builder {
		public ModConfigSpec build() {
			return new ModConfigSpec();
		}
	}
}
