/*
 * Registers the mod's items under the evolutiontech namespace: plain materials and components with
 * default properties, two Cutter tools, a bronze tool set on the bronze tier, and bronze armor on
 * the bronze material. Each DeferredItem is only a handle until register has added ITEMS to the
 * mod event bus and the registry event has run; before that, get has no value to return. The
 * bronze sword adds 3 damage plus the tier bonus and sets 4 - 2.4 = 1.6 swings per second.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.item;

import es.garrimex.games.java.minecraft.mods.evolutiontech.item.custom.Cutter;

import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static handles; no item is built until the registry event runs the suppliers.
 */
public class ModItems {
    // Also holds the block items that ModBlocks registers.
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("evolutiontech");

    // Tin & Bronze
    public static final DeferredItem<Item> RAW_TIN = ITEMS.registerSimpleItem("raw_tin");
    public static final DeferredItem<Item> TIN_INGOT = ITEMS.registerSimpleItem("tin_ingot");
    /**
     * Also the repair ingredient of the bronze armor material.
     */
    public static final DeferredItem<Item> BRONZE_INGOT = ITEMS.registerSimpleItem("bronze_ingot");
    public static final DeferredItem<Item> BRONZE_PLATE = ITEMS.registerSimpleItem("bronze_plate");
    // Dusts
    public static final DeferredItem<Item> BRONZE_DUST = ITEMS.registerSimpleItem("bronze_dust");
    public static final DeferredItem<Item> IRON_DUST = ITEMS.registerSimpleItem("iron_dust");
    public static final DeferredItem<Item> TIN_DUST = ITEMS.registerSimpleItem("tin_dust");
    public static final DeferredItem<Item> COPPER_DUST = ITEMS.registerSimpleItem("copper_dust");
    public static final DeferredItem<Item> GOLD_DUST = ITEMS.registerSimpleItem("gold_dust");
    // Resin & Rubber
    public static final DeferredItem<Item> RESIN = ITEMS.registerSimpleItem("resin");
    public static final DeferredItem<Item> RUBBER = ITEMS.registerSimpleItem("rubber");
    // Plates
    public static final DeferredItem<Item> IRON_PLATE = ITEMS.registerSimpleItem("iron_plate");
    public static final DeferredItem<Item> TIN_PLATE = ITEMS.registerSimpleItem("tin_plate");
    public static final DeferredItem<Item> COPPER_PLATE = ITEMS.registerSimpleItem("copper_plate");
    public static final DeferredItem<Item> GOLD_PLATE = ITEMS.registerSimpleItem("gold_plate");
    // Components
    public static final DeferredItem<Item> ELECTRONIC_CIRCUIT = ITEMS.registerSimpleItem("electronic_circuit");
    // Tools: the forge hammer is a crafting tool that behaves like the cutter.
    public static final DeferredItem<Item> FORGE_HAMMER = ITEMS.register("forge_hammer", () -> new Cutter(new Item.Properties()));
    /**
     * A separate registry entry from the forge hammer, built from the same Cutter class with
     * default properties.
     */
    public static final DeferredItem<Item> CUTTER = ITEMS.register("cutter", () -> new Cutter(new Item.Properties()));
    // Misc
    public static final DeferredItem<Item> PLANTCLUMP = ITEMS.registerSimpleItem("plantclump");
    public static final DeferredItem<Item> COMPRESSED_PLANTCLUMP = ITEMS.registerSimpleItem("compressed_plantclump");
    public static final DeferredItem<Item> EMPTY_CELL = ITEMS.registerSimpleItem("empty_cell");
    public static final DeferredItem<Item> BIO_CELL = ITEMS.registerSimpleItem("bio_cell");
    public static final DeferredItem<Item> BIOFUEL_CELL = ITEMS.registerSimpleItem("biofuel_cell");

    // Bronze tools
    public static final DeferredItem<SwordItem> BRONZE_SWORD = ITEMS.register("bronze_sword",
            () -> new SwordItem(ModToolTiers.BRONZE, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.BRONZE, 3, -2.4f))));
    /**
     * Digger attributes add the given damage plus the tier's bonus to the player's base 1, and add
     * the speed modifier to the base 4: here -2.8 gives 1.2 swings per second.
     */
    public static final DeferredItem<PickaxeItem> BRONZE_PICKAXE = ITEMS.register("bronze_pickaxe",
            () -> new PickaxeItem(ModToolTiers.BRONZE, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(ModToolTiers.BRONZE, 1f, -2.8f))));
    /**
     * 1.5 extra damage before the tier bonus, at 4 - 3 = 1.0 swings per second.
     */
    public static final DeferredItem<ShovelItem> BRONZE_SHOVEL = ITEMS.register("bronze_shovel",
            () -> new ShovelItem(ModToolTiers.BRONZE, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(ModToolTiers.BRONZE, 1.5f, -3f))));
    /**
     * Heaviest hit of the set, 6 plus the tier bonus, at the slowest speed, 4 - 3.2 = 0.8 swings
     * per second.
     */
    public static final DeferredItem<AxeItem> BRONZE_AXE = ITEMS.register("bronze_axe",
            () -> new AxeItem(ModToolTiers.BRONZE, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(ModToolTiers.BRONZE, 6f, -3.2f))));
    /**
     * No damage beyond the tier bonus, at 1.0 swings per second.
     */
    public static final DeferredItem<HoeItem> BRONZE_HOE = ITEMS.register("bronze_hoe",
            () -> new HoeItem(ModToolTiers.BRONZE, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(ModToolTiers.BRONZE, 0f, -3f))));

    // Bronze armor
    public static final DeferredItem<ArmorItem> BRONZE_HELMET = ITEMS.register("bronze_helmet",
            () -> new ArmorItem(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(18))));
    /**
     * Durability is the type's base value times 18: the chestplate gets 16 × 18 = 288, the helmet
     * above 11 × 18 = 198.
     */
    public static final DeferredItem<ArmorItem> BRONZE_CHESTPLATE = ITEMS.register("bronze_chestplate",
            () -> new ArmorItem(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(18))));
    /**
     * Leggings: 15 × 18 = 270.
     */
    public static final DeferredItem<ArmorItem> BRONZE_LEGGINGS = ITEMS.register("bronze_leggings",
            () -> new ArmorItem(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(18))));
    /**
     * Boots: 13 × 18 = 234.
     */
    public static final DeferredItem<ArmorItem> BRONZE_BOOTS = ITEMS.register("bronze_boots",
            () -> new ArmorItem(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(18))));
    /**
     * Its defense comes from the material's BODY entry, 5; false means no overlay layer, and it
     * stacks to one.
     */
    public static final DeferredItem<AnimalArmorItem> BRONZE_HORSE_ARMOR = ITEMS.register("bronze_horse_armor",
            () -> new AnimalArmorItem(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, AnimalArmorItem.BodyType.EQUESTRIAN,
                    false, new Item.Properties().stacksTo(1)));

    /**
     * Must be called with the mod event bus, or every handle here stays empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
