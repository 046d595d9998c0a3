/*
 * Makes a knife that stays in the crafting grid after use, taking one point of damage each time
 * until it breaks.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class KnifeItem extends Item {
    public static final int MAX_DAMAGE = 75;

    public KnifeItem(Properties properties) {
        super(new Properties().durability(MAX_DAMAGE).stacksTo(1));
    }



    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        ItemStack returnItem = itemStack.copy();
        int newDamage = returnItem.getDamageValue()+1;
        // At damage 74, the next use gives 75, which meets the 75-point maximum, so the knife is
        // used up instead of returned.
        if(newDamage >= returnItem.getMaxDamage())
            return ItemStack.EMPTY;

        returnItem.setDamageValue(newDamage);
        return returnItem;
    }
}
