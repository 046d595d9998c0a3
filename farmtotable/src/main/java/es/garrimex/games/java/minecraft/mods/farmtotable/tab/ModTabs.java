/*
 * Registers a single creative-mode tab for the mod and fills it with the mod's items. The tab sits
 * after the vanilla combat tab, and its title comes from the itemGroup.farmtotable translation
 * key. register must receive the mod event bus.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.tab;

import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "farmtotable");

    /**
     * The icon and displayItems lambdas call get only when they run, not while this field is set
     * up. So ModItems entries need not exist yet when this class loads.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FARMTOTABLE_TAB =
            CREATIVE_MODE_TABS.register("farmtotable_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.farmtotable"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.ONION.get().getDefaultInstance())
                    .displayItems((pParameters,pOutput) -> {
                        // Items appear in the tab in the order they are accepted here, so
                        // reordering these calls reorders the tab.
                        pOutput.accept(ModItems.ONION_SEEDS.get());
                        pOutput.accept(ModItems.ONION.get());
                        pOutput.accept(ModItems.GOLDEN_ONION.get());
                        pOutput.accept(ModItems.LETTUCE.get());
                        pOutput.accept(ModItems.LETTUCE_SEEDS.get());
                        pOutput.accept(ModItems.TOMATO.get());
                        pOutput.accept(ModItems.ONION_SLICE.get());
                        pOutput.accept(ModItems.TOMATO_SLICE.get());
                        pOutput.accept(ModItems.LETTUCE_SLICE.get());
                        pOutput.accept(ModItems.KNIFE.get());
                        pOutput.accept(ModItems.PORKCHOP_SANDWICH.get());
                        pOutput.accept(ModItems.BURGER.get());
                        // A new item shows up in this tab only if a matching accept call is added
                        // to this list.
                        pOutput.accept(ModItems.TOMATO_SOAP.get());
                    }).build());

    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
