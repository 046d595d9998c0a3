/*
 * Defines a cable block that passes EnergyCableBlock the given properties, set to strength 0.5
 * with no occlusion, plus 512 and true; it differs from the gold cable only in that true.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyCableBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class InsulatedGoldEnergyCableBlock extends EnergyCableBlock {
    public InsulatedGoldEnergyCableBlock(BlockBehaviour.Properties properties) {
        super(
                properties.strength(0.5f).noOcclusion()
                , 512, true
        );
    }
}
