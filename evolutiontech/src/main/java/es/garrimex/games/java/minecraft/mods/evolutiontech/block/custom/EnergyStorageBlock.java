/*
 * Energy storage machine block that plugs its block entity type, static tick and drops into
 * MachineBlock and turns off the LIT state.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyStorageBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.level.block.BaseEntityBlock;

public class EnergyStorageBlock extends MachineBlock<EnergyStorageBlockEntity> {
    public static final MapCodec<EnergyStorageBlock> CODEC = simpleCodec(EnergyStorageBlock::new);

    public EnergyStorageBlock(Properties properties) {
        super(properties, ModBlockEntities.ENERGY_STORAGE, EnergyStorageBlockEntity::tick, EnergyStorageBlockEntity::drops);
    }

    // The energy storage has no LIT state.
    @Override
    protected boolean hasLit() {
        // Must return a constant: MachineBlock calls it from its constructor to decide whether LIT
        // is added and set.
        return false;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
