package es.garrimex.games.java.minecraft.mods.evolutiontech.energy;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

/**
 * Positions found by one cable scan, in the order they were found, each listed once. A block that
 * both provides and receives is in both lists.
 */
public class EnergyNetwork {
    private final Set<BlockPos> cables = new LinkedHashSet<>();
    private final Set<BlockPos> providers = new LinkedHashSet<>();
    private final Set<BlockPos> consumers = new LinkedHashSet<>();

    public void addCable(BlockPos pos) {
        cables.add(pos);
    }

    public void addProvider(BlockPos pos) {
        providers.add(pos);
    }

    public void addConsumer(BlockPos pos) {
        consumers.add(pos);
    }

    public Set<BlockPos> getProviders() {
        return providers;
    }

    public Set<BlockPos> getConsumers() {
        return consumers;
    }
}
