/*
 * Holds food values for the mod's edible items as shared constants. Each is built once at class
 * load with a hunger value, a saturation modifier and no effects.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    /**
     * The builder turns the modifier into saturation as nutrition × modifier × 2. Here 12 × 7.5 ×
     * 2 gives 180, far more than the hunger bar can hold, so the gain is clamped.
     */
    public static final FoodProperties PORKCHOP_SANDWICH = new FoodProperties.Builder()
            .nutrition(12).saturationModifier(7.5f).build();
    public static final FoodProperties BURGER = new FoodProperties.Builder()
            .nutrition(15).saturationModifier(9.5f).build();
    public static final FoodProperties TOMATO_SOAP = new FoodProperties.Builder()
            .nutrition(10).saturationModifier(6.5f).build();
    public static final FoodProperties GOLDEN_ONION = new FoodProperties.Builder()
            .nutrition(7).saturationModifier(5.5f).build();
    public static final FoodProperties ONION = new FoodProperties.Builder()
            .nutrition(3).saturationModifier(3.0f).build();
    /**
     * Raw produce and slices give 1 hunger point and 2 saturation (1 × 1 × 2).
     */
    public static final FoodProperties LETTUCE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1f).build();
    public static final FoodProperties TOMATO = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1f).build();
    public static final FoodProperties ONION_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1f).build();
    public static final FoodProperties TOMATO_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1f).build();
    public static final FoodProperties LETTUCE_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1f).build();
}
