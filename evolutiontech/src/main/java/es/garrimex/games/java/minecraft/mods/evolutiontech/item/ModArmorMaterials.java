/*
 * Registers one armor material, bronze, in the armor material registry. The bronze armor pieces
 * and horse armor in ModItems point at it through its holder. Its two trailing 0f values give no
 * toughness and no knockback resistance, and its worn texture layer is evolutiontech:bronze.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "evolutiontech");

    // Defensa por pieza (BODY es la armadura de caballo), encantabilidad 15; se repara con lingotes de bronce.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> BRONZE_ARMOR_MATERIAL = ARMOR_MATERIALS.register("bronze",
            () -> new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6,
                    ArmorItem.Type.HELMET, 2, ArmorItem.Type.BODY, 5),
                    15, SoundEvents.ARMOR_EQUIP_IRON, () -> Ingredient.of(ModItems.BRONZE_INGOT),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("evolutiontech", "bronze"))), 0f, 0f));

    /**
     * Must be called with the mod event bus during loading, or the bronze holder never gets a
     * value and the bronze armor items cannot resolve it.
     */
    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
