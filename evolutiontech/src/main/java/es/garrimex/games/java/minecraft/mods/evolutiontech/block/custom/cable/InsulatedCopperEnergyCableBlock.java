/*
 * Defines a cable block that passes EnergyCableBlock the given properties, set to strength 0.5
 * with no occlusion, plus 128 and true; it differs from the copper cable only in that true.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.cable;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.EnergyCableBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class InsulatedCopperEnergyCableBlock extends EnergyCableBlock {
    public InsulatedCopperEnergyCableBlock(BlockBehaviour.Properties properties) {
        super(
                properties.strength(0.5f).noOcclusion()
                , 128, true
        );
    }
}
