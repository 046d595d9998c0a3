/*
 * Registers the mod's six menu types, one per machine screen plus the item pipe. Each type is
 * built with the NeoForge factory that hands the client a buffer. The constructor reference
 * resolves to each menu's (id, inventory, buffer) constructor, which reads a block position first.
 * So whatever opens one of these menus on the server has to write that position at the start of
 * the extra data.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.screen;

import es.garrimex.games.java.minecraft.mods.evolutiontech.EvolutionTechAges;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ElectricFurnaceMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyGeneratorMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.EnergyStorageMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ExtractorMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.ItemPipeMenu;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.MaceratorMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types of the mod. On the client each menu is built by its (id, inventory, buf) constructor
 * from the block position the server sends.
 */
public class ModMenuTypes {
    /**
     * Entries are named by the first argument of each register call, under the mod's id.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, EvolutionTechAges.MOD_ID);

    /**
     * The holders have no value until register has bound MENUS; get is called whenever a menu of
     * that type is constructed.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<EnergyGeneratorMenu>> ENERGY_GENERATOR_MENU =
            MENUS.register("energy_generator_menu", () -> IMenuTypeExtension.create(EnergyGeneratorMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ElectricFurnaceMenu>> ELECTRIC_FURNACE_MENU =
            MENUS.register("electric_furnace_menu", () -> IMenuTypeExtension.create(ElectricFurnaceMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ExtractorMenu>> EXTRACTOR_MENU =
            MENUS.register("extractor_menu", () -> IMenuTypeExtension.create(ExtractorMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MaceratorMenu>> MACERATOR_MENU =
            MENUS.register("macerator_menu", () -> IMenuTypeExtension.create(MaceratorMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EnergyStorageMenu>> ENERGY_STORAGE_MENU =
            MENUS.register("energy_storage_menu", () -> IMenuTypeExtension.create(EnergyStorageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ItemPipeMenu>> ITEM_PIPE_MENU =
            MENUS.register("item_pipe_menu", () -> IMenuTypeExtension.create(ItemPipeMenu::new));

    /**
     * Call with the mod event bus during loading, before any menu is opened.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
