package es.garrimex.games.java.minecraft.mods.evolutiontech.energy;

import net.neoforged.neoforge.energy.IEnergyStorage;

/**
 * Energy buffer with its own receive and extract limits per call. A limit of 0 closes that
 * direction to other blocks; the owner can still pay its own use with extractForcedEnergy.
 */
public class EnergyStorage implements IEnergyStorage {
    private int energy = 0;
    private int capacity;
    private final int maxReceive;
    private final int maxExtract;

    public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    @Override
    public int receiveEnergy(int toReceive, boolean simulate) {
        if (!canReceive() || toReceive <= 0) return 0;
        int received = Math.min(capacity - energy, Math.min(maxReceive, toReceive));
        if (!simulate) energy += received;
        return received;
    }

    @Override
    public int extractEnergy(int toExtract, boolean simulate) {
        if (!canExtract()) return 0;
        return extractForcedEnergy(toExtract, maxExtract, simulate);
    }

    /**
     * Takes up to amount, at most limit, ignoring this storage's maxExtract (machines have 0 and
     * still pay their own use). Never takes more than is stored.
     */
    public int extractForcedEnergy(int amount, int limit, boolean simulate) {
        if (amount <= 0) return 0;
        int extracted = Math.min(energy, Math.min(limit, amount));
        if (!simulate) energy -= extracted;
        return extracted;
    }

    // Generación interna: nunca por encima de la capacidad
    public void addEnergy(int amount) {
        energy = Math.min(capacity, energy + amount);
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return maxExtract > 0;
    }

    @Override
    public boolean canReceive() {
        return maxReceive > 0;
    }
}
