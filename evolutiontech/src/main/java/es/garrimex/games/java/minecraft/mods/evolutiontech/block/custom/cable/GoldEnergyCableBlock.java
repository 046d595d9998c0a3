/*
 * Defines a cable block that passes EnergyCableBlock the given properties, set to strength 0.5
 * with no occlusion, plus 512 and false; the insulated gold block passes true instead.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyCableBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GoldEnergyCableBlock extends EnergyCableBlock {
    public GoldEnergyCableBlock(BlockBehaviour.Properties properties) {
        super(
                properties.strength(0.5f).noOcclusion()
                , 512, false
        );
    }
}
