/*
 * Crafting tool that stays in the grid after each craft and loses one durability point per use
 * until it breaks.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Cutter extends Item {
    public static final int MAX_DAMAGE = 80;

    public Cutter(Properties properties) {
        super(new Properties().durability(MAX_DAMAGE).stacksTo(1));
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        ItemStack cutter = itemStack.copy();

        int damageValue = cutter.getDamageValue() + 1;
        // From new (damage 0), crafts raise damage up to 79; the 80th craft reaches 80, the
        // maximum, and returns empty, so the cutter is used up.
        if (damageValue >= cutter.getMaxDamage()) {
            return ItemStack.EMPTY;
        }

        cutter.setDamageValue(damageValue);
        return cutter;
    }
}
