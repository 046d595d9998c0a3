package es.garrimex.games.java.minecraft.mods.evolutiontech.energy;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Positions found by one cable scan, in the order they were found, each listed once. A block that
 * both provides and receives is in both lists. Every cable of the scan shares it, and it moves
 * energy once per game tick.
 */
public class EnergyNetwork {
    private final Set<BlockPos> cables = new LinkedHashSet<>();
    private final Set<BlockPos> providers = new LinkedHashSet<>();
    private final Set<BlockPos> consumers = new LinkedHashSet<>();
    private final Map<BlockPos, Direction> faces = new HashMap<>();
    private long lastTransferTick = -1;

    public void addCable(BlockPos pos) {
        cables.add(pos);
    }

    public void addProvider(BlockPos pos) {
        providers.add(pos);
    }

    public void addConsumer(BlockPos pos) {
        consumers.add(pos);
    }

    /** The first face the scan found a provider or consumer on, toward a cable. */
    public void addFace(BlockPos pos, Direction face) {
        faces.putIfAbsent(pos, face);
    }

    public Direction getFace(BlockPos pos) {
        return faces.get(pos);
    }

    /** True only for the first call in a game tick. */
    public boolean startTransfer(long gameTime) {
        if (gameTime == lastTransferTick) return false;
        lastTransferTick = gameTime;
        return true;
    }

    public Set<BlockPos> getProviders() {
        return providers;
    }

    public Set<BlockPos> getConsumers() {
        return consumers;
    }
}
