/*
 * Tests of the processing machines through their own handlers and through sided capabilities. They
 * cover recipe time and energy per tick, refusal of items with no recipe, stalling when the output
 * slot lacks room, which side may insert into or extract from which slot, and state that survives
 * saving and is dropped when the block breaks. Energy numbers are rate × ticks, so the asserts
 * change with any recipe's time or cost.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.MachineBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ElectricFurnaceBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ExtractorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.MaceratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class MachineTest extends ModTest {
    @Test
    void furnaceSmeltsAtItsOwnRate() {
        BlockPos p = spot();
        ElectricFurnaceBlockEntity a = place(p, ModBlocks.ELECTRIC_FURNACE);
        ElectricFurnaceBlockEntity b = place(p.relative(Direction.EAST), ModBlocks.ELECTRIC_FURNACE);
        a.getEnergyStorage().setEnergy(1000);
        b.getEnergyStorage().setEnergy(1000);
        a.getItemStackHandler().insertItem(0, new ItemStack(Items.IRON_ORE, 2), false);
        tick(5);
        // b starts five ticks later, so when a finishes at 200 ticks b has run 195.
        b.getItemStackHandler().insertItem(0, new ItemStack(Items.COAL_ORE), false);
        tick(194);
        assertTrue(a.getItemStackHandler().getStackInSlot(1).isEmpty());
        assertTrue(level.getBlockState(p).getValue(MachineBlock.LIT));
        tick(1);
        assertTrue(a.getItemStackHandler().getStackInSlot(1).is(Items.IRON_INGOT));
        // iron ore 4 × 200, coal ore 2 × 195
        assertEquals(200, a.getEnergy());
        assertEquals(610, b.getEnergy());
        // the second ore runs 50 ticks on the last 200, then loses 2 a tick
        tick(52);
        // Fifty ticks at 4 use up the 200 that is left, for progress 50. The two ticks without
        // power take it back to 46, and LIT goes off.
        assertEquals(46, a.getProgress());
        assertFalse(level.getBlockState(p).getValue(MachineBlock.LIT));
    }

    @Test
    void extractorAndMaceratorRunRecipes() {
        BlockPos p = spot();
        ExtractorBlockEntity e = place(p, ModBlocks.EXTRACTOR);
        MaceratorBlockEntity m = place(p.relative(Direction.EAST), ModBlocks.MACERATOR);
        ItemStackHandler eh = e.getItemStackHandler(), mh = m.getItemStackHandler();
        e.getEnergyStorage().setEnergy(1000);
        m.getEnergyStorage().setEnergy(1000);
        // Iron ore has no extractor recipe and resin has none in the macerator, so each insert
        // hands the single item back.
        assertEquals(1, eh.insertItem(0, new ItemStack(Items.IRON_ORE), false).getCount());
        assertEquals(1, mh.insertItem(0, new ItemStack(ModItems.RESIN), false).getCount());
        eh.insertItem(0, new ItemStack(ModItems.RESIN, 2), false);
        mh.insertItem(0, new ItemStack(Items.IRON_ORE, 2), false);
        tick(200);
        assertTrue(eh.getStackInSlot(1).is(ModItems.RUBBER.get()));
        assertEquals(3, eh.getStackInSlot(1).getCount());
        assertTrue(mh.getStackInSlot(1).is(ModItems.IRON_DUST.get()));
        assertEquals(2, mh.getStackInSlot(1).getCount());
        // Over 200 ticks the extractor spent 200, 1 a tick, and the macerator spent 800, 4 a tick.
        // This matches the 200 the macerator spends in 50 ticks further down.
        assertEquals(800, e.getEnergy());
        assertEquals(200, m.getEnergy());
        // Output stacks at 62 and 63 leave too little room for the outputs just seen (62 + 3 and
        // 63 + 2 both pass 64). Neither machine starts, so progress stays 0 and no energy is
        // spent.
        eh.setStackInSlot(1, new ItemStack(ModItems.RUBBER, 62));
        mh.setStackInSlot(1, new ItemStack(ModItems.IRON_DUST, 63));
        tick(5);
        assertEquals(0, e.getProgress() + m.getProgress());
        assertEquals(800, e.getEnergy());
        assertEquals(200, m.getEnergy());
    }

    @Test
    void sidedAccess() {
        BlockPos p = spot();
        ElectricFurnaceBlockEntity f = place(p, ModBlocks.ELECTRIC_FURNACE);
        IItemHandler up = level.getCapability(Capabilities.ItemHandler.BLOCK, p, Direction.UP);
        IItemHandler side = level.getCapability(Capabilities.ItemHandler.BLOCK, p, Direction.NORTH);
        IItemHandler down = level.getCapability(Capabilities.ItemHandler.BLOCK, p, Direction.DOWN);
        // From below only the output slot is open: insertion into the input is refused, and
        // extracting from the input gives nothing.
        assertEquals(1, down.insertItem(0, new ItemStack(Items.IRON_ORE), false).getCount());
        // The top and the sides fill the input slot but refuse the output slot, and neither may
        // take from the output.
        assertTrue(up.insertItem(0, new ItemStack(Items.IRON_ORE), false).isEmpty());
        assertTrue(side.insertItem(0, new ItemStack(Items.IRON_ORE), false).isEmpty());
        assertEquals(1, up.insertItem(1, new ItemStack(Items.IRON_INGOT), false).getCount());
        f.getItemStackHandler().setStackInSlot(1, new ItemStack(Items.IRON_INGOT, 3));
        assertTrue(up.extractItem(1, 3, false).isEmpty());
        assertTrue(side.extractItem(1, 3, false).isEmpty());
        assertTrue(down.extractItem(0, 2, false).isEmpty());
        assertEquals(3, down.extractItem(1, 3, false).getCount());
    }

    @Test
    void machineKeepsStateAndDropsContents() {
        BlockPos p = spot();
        MaceratorBlockEntity m = place(p, ModBlocks.MACERATOR);
        m.getEnergyStorage().setEnergy(1000);
        m.getItemStackHandler().insertItem(0, new ItemStack(Items.IRON_ORE, 3), false);
        m.getItemStackHandler().setStackInSlot(1, new ItemStack(ModItems.IRON_DUST, 5));
        // Fifty ticks at 4 a tick give progress 50 and 1000 − 200 = 800 energy, and the three ores
        // stay in place because the recipe has not finished.
        tick(50);
        MaceratorBlockEntity n = new MaceratorBlockEntity(p, m.getBlockState());
        n.loadWithComponents(m.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertEquals(50, n.getProgress());
        assertEquals(800, n.getEnergy());
        assertEquals(3, n.getItemStackHandler().getStackInSlot(0).getCount());
        assertEquals(5, n.getItemStackHandler().getStackInSlot(1).getCount());
        // Breaking with drops spills both slots. The counts are summed because one stack may land
        // as several item entities.
        level.destroyBlock(p, true);
        int ore = 0, dust = 0;
        for (ItemEntity i : level.getEntitiesOfClass(ItemEntity.class, new AABB(p))) {
            if (i.getItem().is(Items.IRON_ORE)) ore += i.getItem().getCount();
            if (i.getItem().is(ModItems.IRON_DUST.get())) dust += i.getItem().getCount();
        }
        assertEquals(3, ore);
        assertEquals(5, dust);
    }
}
