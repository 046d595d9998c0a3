package es.garrimex.games.java.minecraft.mods.farmtotable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

/**
 * Loads the mod once per JVM through the stand-in loader, as a client start does, and plays in
 * its level. Each test takes its own spot.
 */
public abstract class ModTest {
    protected static final Level level = FMLLoader.load(Dist.CLIENT);
    protected static final Player player = new Player(level);
    private static int spots;

    protected static BlockPos spot() {
        return new BlockPos(32 * ++spots, 64, 0);
    }
}
