/*
 * Tests of what loading the mod sets up: registry entry counts under the evolutiontech namespace,
 * the common config and its screen, a screen for each menu type, the creative tab's contents and
 * order, tool crafting that wears the tool down, and the bronze gear.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModArmorMaterials;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModToolTiers;
import es.garrimex.games.java.minecraft.mods.evolutiontech.tab.ModCreativeModeTabs;
import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class ModLoadingTest extends ModTest {
    @Test
    void loadRegistersAll() {
        String s = " ";
        // Builds " block25 item58 ... ": each registry's path followed by its count of
        // evolutiontech keys, joined by spaces. The leading space lets every entry be matched with
        // a space on both sides, so item58 cannot match item580.
        for (var r : BuiltInRegistries.REGISTRY) s += r.key().location().getPath() + r.keySet().stream().filter(k -> k.getNamespace().equals("evolutiontech")).count() + " ";
        // 58 items: 25 blocks + 33
        for (String e : "block25 item58 block_entity_type7 menu6 recipe_type3 recipe_serializer3 creative_mode_tab1 armor_material1".split(" ")) assertTrue(s.contains(" " + e + " "), s);
        var c = ModList.get().getModContainerById("evolutiontech").get();
        assertTrue(c.getConfigs().get(ModConfig.Type.COMMON) == Config.SPEC);
        // Every menu type in the registry must have a screen constructor.
        for (var t : BuiltInRegistries.MENU) assertTrue(MenuScreens.getConstructor(t) != null);
        assertTrue(c.getCustomExtension(IConfigScreenFactory.class).get().createScreen(c, null) != null);
    }

    @Test
    void tabListsAllInOrder() {
        var tab = ModCreativeModeTabs.BLOCKS_TAB.get();
        var s = List.copyOf(tab.getDisplayItems());
        // A size of 58 with 58 distinct non-empty items means the tab has no empty entry and no
        // duplicate.
        assertEquals(List.of(58, 58L), List.of(s.size(), s.stream().filter(i -> !i.isEmpty()).map(ItemStack::getItem).distinct().count()));
        assertTrue(s.get(0).is(ModBlocks.BASIC_MACHINE_CASING.asItem()) && s.get(29).is(ModItems.BRONZE_HORSE_ARMOR.get()) && s.get(57).is(ModItems.BIOFUEL_CELL.get())
                && tab.getIconItem().is(ModBlocks.ENERGY_GENERATOR.asItem()));
    }

    @Test
    void toolsAndGear() {
        var rm = level.getRecipeManager();
        for (Item[] t : new Item[][] {{ModItems.CUTTER.get(), ModItems.COPPER_PLATE.get(), ModBlocks.COPPER_CABLE.asItem()}, {ModItems.FORGE_HAMMER.get(), ModItems.TIN_INGOT.get(), ModItems.TIN_PLATE.get()}}) {
            var tool = new ItemStack(t[0]);
            var in = CraftingInput.of(2, 1, List.of(tool, new ItemStack(t[1])));
            // Tool plus material in a 2 × 1 grid must craft the third item. The remaining item is
            // the tool with one more point of damage, while the input tool stays at 0.
            assertTrue(rm.getRecipeFor(RecipeType.CRAFTING, in, level).get().value().assemble(in, null).is(t[2]));
            var left = rm.getRemainingItemsFor(RecipeType.CRAFTING, in, level).get(0);
            assertTrue(left.is(t[0]) && left.getDamageValue() == 1 && tool.getDamageValue() == 0);
            // One use short of breaking, the tool is used up and leaves nothing behind.
            tool.setDamageValue(tool.getMaxDamage() - 1);
            assertTrue(rm.getRemainingItemsFor(RecipeType.CRAFTING, in, level).get(0).isEmpty());
        }
        int k = 0;
        for (var i : BuiltInRegistries.ITEM)
            if (i instanceof TieredItem || i instanceof ArmorItem) {
                k++;
                // Each tiered or armour item must have the bronze tier or the bronze armour
                // material and be repaired by bronze ingots but not iron ones. The assert below
                // expects exactly ten such items.
                assertTrue(i instanceof TieredItem t ? t.getTier() == ModToolTiers.BRONZE : ((ArmorItem) i).getMaterial().value() == ModArmorMaterials.BRONZE_ARMOR_MATERIAL.get());
                assertTrue(i.isValidRepairItem(null, new ItemStack(ModItems.BRONZE_INGOT)) && !i.isValidRepairItem(null, new ItemStack(Items.IRON_INGOT)));
            }
        assertEquals(10, k);
    }
}
