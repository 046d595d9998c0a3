/*
 * Generates item model JSON at data generation time. basicItem writes a flat generated model whose
 * single layer points to an item texture with the item's own registry name. Each listed item
 * therefore needs a texture file of that name.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.datagen;

import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "farmtotable", existingFileHelper);
    }

    /**
     * Any item left out of this list gets no generated model.
     */
    @Override
    protected void registerModels() {
        basicItem(ModItems.ONION.get());
        basicItem(ModItems.GOLDEN_ONION.get());
        basicItem(ModItems.LETTUCE.get());
        basicItem(ModItems.TOMATO.get());

        basicItem(ModItems.ONION_SLICE.get());
        basicItem(ModItems.TOMATO_SLICE.get());
        basicItem(ModItems.LETTUCE_SLICE.get());

        basicItem(ModItems.ONION_SEEDS.get());
        basicItem(ModItems.LETTUCE_SEEDS.get());

        basicItem(ModItems.KNIFE.get());

        basicItem(ModItems.PORKCHOP_SANDWICH.get());
        basicItem(ModItems.BURGER.get());
        basicItem(ModItems.TOMATO_SOAP.get());
    }
}
