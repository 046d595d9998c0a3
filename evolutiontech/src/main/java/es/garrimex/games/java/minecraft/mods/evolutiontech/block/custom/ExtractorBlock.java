/*
 * Extractor machine block that supplies MachineBlock with its block entity type, static tick
 * method and drops method, and keeps the inherited LIT state.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom;

import com.mojang.serialization.MapCodec;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ExtractorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ModBlockEntities;

import net.minecraft.world.level.block.BaseEntityBlock;

public class ExtractorBlock extends MachineBlock<ExtractorBlockEntity> {
    public static final MapCodec<ExtractorBlock> CODEC = simpleCodec(ExtractorBlock::new);

    public ExtractorBlock(Properties properties) {
        // MachineBlock runs this tick only on the server and calls drops only when the block is
        // replaced by a different block.
        super(properties, ModBlockEntities.EXTRACTOR, ExtractorBlockEntity::tick, ExtractorBlockEntity::drops);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
