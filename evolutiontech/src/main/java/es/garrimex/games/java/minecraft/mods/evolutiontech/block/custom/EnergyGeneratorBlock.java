/*
 * Generator machine block wired to the generator block entity type, its tick and its drops through
 * MachineBlock.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyGeneratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.level.block.BaseEntityBlock;

public class EnergyGeneratorBlock extends MachineBlock<EnergyGeneratorBlockEntity> {
    /**
     * The codec recreates the block from properties only.
     */
    public static final MapCodec<EnergyGeneratorBlock> CODEC = simpleCodec(EnergyGeneratorBlock::new);

    public EnergyGeneratorBlock(Properties properties) {
        // The lambda adapts the entity's instance method tick(level, pos, state) to the
        // four-argument ticker form.
        super(properties, ModBlockEntities.ENERGY_GENERATOR, (level, pos, state, generator) -> generator.tick(level, pos, state), EnergyGeneratorBlockEntity::drops);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
