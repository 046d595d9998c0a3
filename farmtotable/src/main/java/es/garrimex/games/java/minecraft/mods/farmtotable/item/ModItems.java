/*
 * Registers every item of the mod on one deferred item register: ten foods made by a shared
 * helper, a knife, and two seed items that place crop blocks. Static initializers run top to
 * bottom, so fields register in declaration order. Each field is a DeferredItem handle that is
 * bound only after register has attached ITEMS to the mod event bus and the registry event has
 * fired, so call get on a handle only after that.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.item;

import es.garrimex.games.java.minecraft.mods.farmtotable.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.farmtotable.item.custom.KnifeItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("farmtotable");

    public static final DeferredItem<Item> ONION = food("onion", ModFoodProperties.ONION);
    public static final DeferredItem<Item> GOLDEN_ONION = food("golden_onion", ModFoodProperties.GOLDEN_ONION);
    public static final DeferredItem<Item> LETTUCE = food("lettuce", ModFoodProperties.LETTUCE);
    public static final DeferredItem<Item> TOMATO = food("tomato", ModFoodProperties.TOMATO);

    public static final DeferredItem<Item> ONION_SLICE = food("onion_slice", ModFoodProperties.ONION_SLICE);
    public static final DeferredItem<Item> TOMATO_SLICE = food("tomato_slice", ModFoodProperties.TOMATO_SLICE);
    public static final DeferredItem<Item> LETTUCE_SLICE = food("lettuce_slice", ModFoodProperties.LETTUCE_SLICE);

    public static final DeferredItem<Item> PORKCHOP_SANDWICH = food("porkchop_sandwich", ModFoodProperties.PORKCHOP_SANDWICH);
    public static final DeferredItem<Item> BURGER = food("burger", ModFoodProperties.BURGER);
    public static final DeferredItem<Item> TOMATO_SOAP = food("tomato_soap", ModFoodProperties.TOMATO_SOAP);

    /**
     * Built with default properties and no food, unlike the items made by the food helper, so its
     * behavior comes from KnifeItem.
     */
    public static final DeferredItem<Item> KNIFE = ITEMS.register("knife", () -> new KnifeItem(new Item.Properties()));

    // Seeds place their crop block; the crops themselves have no block item.
    public static final DeferredItem<Item> ONION_SEEDS = ITEMS.register("onion_seeds",
            () -> new ItemNameBlockItem(ModBlocks.ONION_CROP.get(), new Item.Properties()));
    /**
     * The crop block is read inside the supplier, not when the class loads, so it is looked up
     * only when items register, and blocks register before items.
     */
    public static final DeferredItem<Item> LETTUCE_SEEDS = ITEMS.register("lettuce_seeds",
            () -> new ItemNameBlockItem(ModBlocks.LETTUCE_CROP.get(), new Item.Properties()));

    /**
     * The lambda captures food and builds the Item only when the register fires; name becomes the
     * path under the farmtotable namespace, so "onion" gives farmtotable:onion.
     */
    private static DeferredItem<Item> food(String name, FoodProperties food) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().food(food)));
    }

    /**
     * Without this call the register is never attached, so no handle above is bound and none of
     * these items reaches the item registry.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
