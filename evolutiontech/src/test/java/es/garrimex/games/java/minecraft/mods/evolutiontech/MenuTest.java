/*
 * Tests of the machine menus: using each machine block opens its menu and the matching screen, the
 * screen draws, the client menu mirrors progress and energy, and shift-click moves stacks between
 * the player inventory and the machine slots.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.MaceratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;
import es.garrimex.games.java.minecraft.mods.evolutiontech.screen.custom.MachineMenu;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class MenuTest extends ModTest {
    @Test
    void eachMachineOpensMenuAndScreen() {
        BlockPos p = spot();
        var blocks = List.of(ModBlocks.ENERGY_GENERATOR, ModBlocks.ELECTRIC_FURNACE, ModBlocks.EXTRACTOR, ModBlocks.MACERATOR, ModBlocks.ENERGY_STORAGE, ModBlocks.PIPE);
        String[] screens = "EnergyGenerator ElectricFurnace Extractor Macerator EnergyStorage ItemPipe".split(" ");
        for (int i = 0; i < 6; i++) {
            // Blocks are set two apart along x, so no two of the test blocks touch.
            BlockPos q = new BlockPos(p.getX() + 2 * i, 64, 0);
            place(q, blocks.get(i));
            use(q);
            var s = Minecraft.getInstance().screen;
            assertEquals(screens[i] + "Screen", s.getClass().getSimpleName());
            assertTrue(player.containerMenu.stillValid(player) && ((MachineMenu) player.clientMenu).blockEntity == level.getBlockEntity(q));
            // Drawing with the mouse at 0,0 and partial tick 0 only checks that rendering runs
            // without throwing.
            s.render(new GuiGraphics(), 0, 0, 0f);
        }
    }

    @Test
    void clientMenuFollowsAndShiftClickMoves() {
        BlockPos p = spot();
        MaceratorBlockEntity m = place(p, ModBlocks.MACERATOR);
        m.getEnergyStorage().setEnergy(9000);
        use(p);
        var menu = player.containerMenu;
        var inv = player.getInventory();
        // Clearing all 36 player slots makes the target inventory slots predictable.
        for (int i = 0; i < 36; i++) inv.setItem(i, ItemStack.EMPTY);
        inv.setItem(9, new ItemStack(Items.IRON_ORE, 2));
        // slot 0: inventory slot 9; 37: output
        assertEquals(2, menu.quickMoveStack(player, 0).getCount());
        tick(10);
        var c = player.clientMenu;
        assertTrue(m.getProgress() > 0);
        // Client data index 0 mirrors progress, and index 2 mirrors energy.
        assertEquals(List.of(m.getProgress(), m.getEnergy()), List.of(c.getData(0), c.getData(2)));
        m.getItemStackHandler().setStackInSlot(1, new ItemStack(ModItems.IRON_DUST.get(), 3));
        // Menu slot 37 is the macerator output. Shift-click sends its 3 dust to inventory slot 9,
        // which the earlier move emptied.
        menu.quickMoveStack(player, 37);
        assertTrue(m.getItemStackHandler().getStackInSlot(1).isEmpty() && inv.getItem(9).is(ModItems.IRON_DUST.get()) && inv.getItem(9).getCount() == 3);
    }
}
