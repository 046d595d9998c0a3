/*
 * Furnace machine block that hands MachineBlock its block entity type, static tick method and
 * drops method; the rest of its behaviour is inherited.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ElectricFurnaceBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.level.block.BaseEntityBlock;

public class ElectricFurnaceBlock extends MachineBlock<ElectricFurnaceBlockEntity> {
    /**
     * The codec rebuilds the block from properties alone, matching the one-argument constructor.
     */
    public static final MapCodec<ElectricFurnaceBlock> CODEC = simpleCodec(ElectricFurnaceBlock::new);

    public ElectricFurnaceBlock(Properties properties) {
        super(properties, ModBlockEntities.ELECTRIC_FURNACE, ElectricFurnaceBlockEntity::tick, ElectricFurnaceBlockEntity::drops);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
