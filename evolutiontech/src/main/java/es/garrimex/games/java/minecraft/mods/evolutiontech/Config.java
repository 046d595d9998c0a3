package es.garrimex.games.java.minecraft.mods.evolutiontech;

import net.neoforged.neoforge.common.ModConfigSpec;

// COMMON config of the mod; it holds no options yet.
public class Config {
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
