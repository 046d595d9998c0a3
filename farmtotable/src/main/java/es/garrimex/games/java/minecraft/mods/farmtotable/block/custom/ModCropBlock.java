package es.garrimex.games.java.minecraft.mods.farmtotable.block.custom;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A crop with the vanilla ages 0..7; onion and lettuce differ only in the seed they give back.
 */
public class ModCropBlock extends CropBlock implements ICustomCrop {
    private final ItemLike seeds;

    public ModCropBlock(Properties properties, ItemLike seeds) {
        super(properties);
        this.seeds = seeds;
    }

    // Picking the crop (middle click) gives its seeds.
    @Override
    protected ItemLike getBaseSeedId() {
        return seeds;
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }
}
