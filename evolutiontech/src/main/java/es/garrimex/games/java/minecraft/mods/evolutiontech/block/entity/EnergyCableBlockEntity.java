/*
 * Links adjacent energy cables into one shared EnergyNetwork and moves energy through it on the
 * server each tick. A cable whose networkDirty flag is set runs a breadth-first scan from its own
 * position. The scan hands the same network object to every cable it reaches and records each
 * neighbouring block that exposes an energy capability as a provider, a consumer or both, together
 * with the face it was found on. Transfer takes a simulated amount from each provider, splits it
 * evenly among the other consumers and then extracts only what they accepted. Loading or removing
 * a cable sets the flag again, so the network is rebuilt instead of saved.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyCableBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyNetwork;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class EnergyCableBlockEntity extends BlockEntity {

    /**
     * Shared by reference among all cables that one scan reached; null until this cable or a
     * neighbouring cable has scanned.
     */
    private EnergyNetwork network;
    /**
     * Starts true so that a newly created cable scans on its first server tick.
     */
    private boolean networkDirty = true;

    public EnergyCableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ENERGY_CABLE.get(), pos, state);
    }

    /**
     * Every cable in a shared network calls the transfer step, and network.startTransfer with the
     * current game time decides whether this particular call goes ahead.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, EnergyCableBlockEntity cable) {
        // CRÍTICO: Salir inmediatamente si es cliente
        if (level.isClientSide) return;

        // CRÍTICO: Salir si el servidor está cerrando
        if (level.getServer() != null && level.getServer().isStopped()) return;

        // The flag is cleared only after the scan, so this cable does not scan again until
        // setNetworkDirty, onLoad or setRemoved sets it.
        if (cable.networkDirty) {
            cable.buildNetwork(level);
            EvolutionTechAges.logInfo("Builded network.");
            cable.networkDirty = false;
        }

        cable.transferEnergyInNetwork(level);
    }

    private void buildNetwork(Level level) {
        // VALIDACIÓN INICIAL: Verificar que el nivel esté válido
        if (level == null || level.isClientSide) return;

        // A fresh network replaces the one this cable held. Cables reached below are switched to
        // it, while cables the scan does not reach keep whatever network they had.
        network = new EnergyNetwork();
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> toVisit = new LinkedList<>();

        // The starting cable is marked visited so that neighbours never queue it again. It is not
        // passed to addCable itself.
        toVisit.add(worldPosition);
        visited.add(worldPosition);

        // The cap counts dequeued positions, not blocks checked. Each dequeue examines six
        // neighbours, so at most 10000 cables are expanded before the scan stops with a partial
        // network and the log line below.
        int maxIterations = 10000;
        int iterations = 0;

        while (!toVisit.isEmpty() && iterations < maxIterations) {
            iterations++;

            BlockPos current = toVisit.poll();

            for (Direction direction : Direction.values()) {
                BlockPos adjacent = current.relative(direction);

                if (!visited.contains(adjacent)) {
                    // Marking the position visited before the load check means a position in an
                    // unloaded chunk is not retried in this scan, even when another cable also
                    // reaches it.
                    visited.add(adjacent);

                    // Verificar carga de chunk
                    if (!level.isLoaded(adjacent)) continue;

                    BlockEntity be = level.getBlockEntity(adjacent);

                    if (be instanceof EnergyCableBlockEntity other) {
                        // Every cable reached shares this scan, so the network moves energy once.
                        other.network = network;
                        // Clearing the reached cable's flag stops it from scanning on its own tick
                        // and replacing the shared network with a separate one.
                        other.networkDirty = false;
                        network.addCable(adjacent);
                        toVisit.add(adjacent);
                    }
                    else if (be != null) {
                        try {
                            // Usar NeoForge Capabilities
                            IEnergyStorage energyCap = level.getCapability(
                                    Capabilities.EnergyStorage.BLOCK,
                                    adjacent,
                                    direction.getOpposite()
                            );

                            if (energyCap != null) {
                                // getFace returns this face later for any endpoint that is not
                                // next to the ticking cable. A block that can both extract and
                                // receive is listed as a provider and as a consumer.
                                network.addFace(adjacent, direction.getOpposite());
                                if (energyCap.canExtract()) {
                                    network.addProvider(adjacent);
                                }
                                if (energyCap.canReceive()) {
                                    network.addConsumer(adjacent);
                                }
                            }
                        } catch (Exception e) {
                            // Capability no disponible y no pudimos obtener ningún valor
                        }
                    }
                }
            }
        }

        if (iterations >= maxIterations) {
            EvolutionTechAges.logInfo("Cable network scan exceeded max iterations at " + worldPosition);
        }
    }

    private void transferEnergyInNetwork(Level level) {
        // Nothing is moved unless the network has at least one provider and one consumer and
        // startTransfer accepts the current game time.
        if (network == null || network.getProviders().isEmpty() || network.getConsumers().isEmpty()
                || !network.startTransfer(level.getGameTime())) {
            return;
        }

        // Distribución equitativa: misma cantidad a cada consumidor
        for (BlockPos providerPos : network.getProviders()) {
            BlockEntity providerBE = level.getBlockEntity(providerPos);
            if (providerBE == null) continue;

            Direction directionToProvider = getDirectionToProvider(providerPos);
            IEnergyStorage providerEnergy = level.getCapability(
                    Capabilities.EnergyStorage.BLOCK,
                    providerPos,
                    directionToProvider
            );

            if (providerEnergy == null || !providerEnergy.canExtract()) continue;

            // Simular extracción
            int availableEnergy = providerEnergy.extractEnergy(getMaxTransfer(), true);
            if (availableEnergy <= 0) continue;

            List<BlockPos> validConsumers = new ArrayList<>();
            // A block that is both provider and consumer is not offered its own energy.
            for (BlockPos consumerPos : network.getConsumers()) {
                if (!consumerPos.equals(providerPos)) {
                    validConsumers.add(consumerPos);
                }
            }

            if (validConsumers.isEmpty()) continue;

            // Energía por consumidor (evita decimales con división entera)
            int perConsumer = availableEnergy / validConsumers.size();

            int totalDistributed = 0;
            for (BlockPos consumerPos : validConsumers) {
                BlockEntity consumerBE = level.getBlockEntity(consumerPos);
                if (consumerBE == null) continue;

                Direction directionToConsumer = getDirectionToConsumer(consumerPos);
                IEnergyStorage consumerEnergy = level.getCapability(
                        Capabilities.EnergyStorage.BLOCK,
                        consumerPos,
                        directionToConsumer
                );

                if (consumerEnergy != null && consumerEnergy.canReceive()) {
                    // A consumer may accept less than it is offered. The accepted amounts are
                    // summed so that the real extraction below equals what left the provider.
                    int accepted = consumerEnergy.receiveEnergy(perConsumer, false);
                    totalDistributed += accepted;
                }
            }

            // Extraer solo lo realmente distribuido
            if (totalDistributed > 0) {
                providerEnergy.extractEnergy(totalDistributed, false);
            }
        }
    }

    /**
     * Gives the provider's face toward this cable when the provider is directly adjacent; any
     * other position gets the face the scan found it on.
     */
    private Direction getDirectionToProvider(BlockPos providerPos) {
        for (Direction dir : Direction.values()) {
            if (worldPosition.relative(dir).equals(providerPos)) {
                return dir.getOpposite();
            }
        }
        return network.getFace(providerPos);
    }

    /**
     * Same rule as for providers: the face toward this cable when adjacent, otherwise the scan's.
     */
    private Direction getDirectionToConsumer(BlockPos consumerPos) {
        for (Direction dir : Direction.values()) {
            if (worldPosition.relative(dir).equals(consumerPos)) {
                return dir.getOpposite();
            }
        }
        return network.getFace(consumerPos);
    }

    /**
     * Forces a rescan on this cable's next server tick.
     */
    public void setNetworkDirty() {
        this.networkDirty = true;
    }

    public int getMaxTransfer() {
        Block block = this.getBlockState().getBlock();
        if (block instanceof EnergyCableBlock cable) {
            return cable.getMaxTransfer();
        }
        return 0;
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        this.networkDirty = true;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.networkDirty = true;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // La red se reconstruye al cargar, no es necesario guardarla
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
    }
}
