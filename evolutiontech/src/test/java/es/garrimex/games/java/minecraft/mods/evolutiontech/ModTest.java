package es.garrimex.games.java.minecraft.mods.evolutiontech;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

/**
 * Loads the mod once per JVM through the stand-in loader, as a client start does, and plays in
 * its level. Each test takes its own spot, so machines of other tests never touch it.
 */
public abstract class ModTest {
    protected static final Level level = FMLLoader.load(Dist.CLIENT);
    protected static final Player player = new Player(level);
    private static int spots;

    static {
        level.addFreshEntity(player);
    }

    protected static BlockPos spot() {
        return new BlockPos(32 * ++spots, 64, 0);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T place(BlockPos pos, Supplier<? extends Block> block) {
        level.setBlock(pos, block.get().defaultBlockState(), Block.UPDATE_ALL);
        return (T) level.getBlockEntity(pos);
    }

    protected static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** Uses the block as a player standing next to it does. */
    protected static void use(BlockPos pos) {
        player.setPos(pos.getX(), pos.getY() + 1, pos.getZ());
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }
}
