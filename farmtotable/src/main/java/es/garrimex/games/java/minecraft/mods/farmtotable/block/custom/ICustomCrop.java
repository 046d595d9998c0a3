/*
 * Lets callers ask a crop block for the integer block-state property it uses as its age.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.block.custom;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface ICustomCrop {
    IntegerProperty getAgeProperty();
}
