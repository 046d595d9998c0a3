/*
 * Macerator machine block that gives MachineBlock its block entity type, static tick and drops,
 * and keeps the inherited LIT state, off when placed.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.MaceratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.level.block.BaseEntityBlock;

public class MaceratorBlock extends MachineBlock<MaceratorBlockEntity> {
    /**
     * The codec recreates the block from its properties alone, as the one-argument constructor
     * needs.
     */
    public static final MapCodec<MaceratorBlock> CODEC = simpleCodec(MaceratorBlock::new);

    public MaceratorBlock(Properties properties) {
        super(properties, ModBlockEntities.MACERATOR, MaceratorBlockEntity::tick, MaceratorBlockEntity::drops);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
