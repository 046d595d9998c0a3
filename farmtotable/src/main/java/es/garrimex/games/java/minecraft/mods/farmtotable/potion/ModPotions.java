/*
 * Registers the mod's potions under the farmtotable namespace. register must be given the mod
 * event bus, or the deferred entries are never created.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.potion;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(BuiltInRegistries.POTION, "farmtotable");

    /**
     * Gives instant healing at level I (amplifier 0) with a duration of one tick.
     */
    public static final Holder<Potion> GOLDEN_ONION_POTION = POTIONS.register("golden_onion_potion",
            () -> new Potion(new MobEffectInstance(MobEffects.HEAL, 1, 0)));

    public static void register(IEventBus eventBus){
        POTIONS.register(eventBus);
    }
}
