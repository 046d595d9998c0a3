/*
 * Integration tests of the energy blocks, each built on its own spot of the shared level. They
 * cover a generator burning coal, a tin cable sharing its rate between consumers, copper cables
 * feeding a storage block and a macerator, and energy and burn state surviving a save and load.
 * The expected numbers are per-tick rates times ticks, so changing a rate, a burn time or a cable
 * tier means redoing the arithmetic in the asserts.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.MachineBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ElectricFurnaceBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyGeneratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.EnergyStorageBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.MaceratorBlockEntity;
import es.garrimex.games.java.minecraft.mods.evolutiontech.energy.EnergyStorage;
import es.garrimex.games.java.minecraft.mods.evolutiontech.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class EnergyTest extends ModTest {
    /**
     * Reads the LIT property of the block's state, which the asserts use to tell whether a machine
     * is still burning or working.
     */
    static boolean lit(BlockPos p) {
        return level.getBlockState(p).getValue(MachineBlock.LIT);
    }

    @Test
    void generatorBurnsCoalAndPausesWhenFull() {
        BlockPos p = spot();
        EnergyGeneratorBlockEntity g = place(p, ModBlocks.ENERGY_GENERATOR);
        g.getFuelStackHandler().insertItem(0, new ItemStack(Items.COAL), false);
        tick(1);
        // One tick of coal gives 40, so 100 ticks reach 4000, and the burn ends on the 101st tick,
        // when LIT goes off.
        assertEquals(40, g.getEnergy());
        tick(99);
        assertEquals(4000, g.getEnergy());
        assertTrue(lit(p));
        tick(1);
        assertFalse(lit(p));
        ((EnergyStorage) g.getEnergyStorage()).setEnergy(10000);
        // With the buffer set to 10000, a full generator is expected to leave the new coal
        // unburnt: the one coal stays, the energy stays, and LIT stays off.
        g.getFuelStackHandler().insertItem(0, new ItemStack(Items.COAL), false);
        tick(5);
        assertEquals(10000, g.getEnergy());
        assertEquals(1, g.getFuelStackHandler().getStackInSlot(0).getCount());
        assertFalse(lit(p));
    }

    @Test
    void cableMovesTierEvenlyAndRebuilds() {
        BlockPos p = spot(), c = p.relative(Direction.EAST);
        EnergyGeneratorBlockEntity g = place(p, ModBlocks.ENERGY_GENERATOR);
        ((EnergyStorage) g.getEnergyStorage()).setEnergy(5000);
        place(c, ModBlocks.TIN_CABLE);
        tick(2);
        ElectricFurnaceBlockEntity a = place(c.relative(Direction.EAST), ModBlocks.ELECTRIC_FURNACE);
        tick(10);
        // tin: 32 a tick
        assertEquals(320, a.getEnergy());
        ElectricFurnaceBlockEntity b = place(c.relative(Direction.NORTH), ModBlocks.ELECTRIC_FURNACE);
        tick(10);
        // The second furnace halves the share, so 32 a tick splits into 16 and 16. Over ten ticks
        // a goes from 320 to 480 and b gets 160, while the generator has given 20 × 32 = 640.
        assertEquals(480, a.getEnergy());
        assertEquals(160, b.getEnergy());
        assertEquals(5000 - 640, g.getEnergy());
        // a second cable joins the same network: still one tier a tick
        place(c.relative(Direction.SOUTH), ModBlocks.TIN_CABLE);
        tick(10);
        // Thirty ticks at 32 each is 960, so the idle second cable did not raise the rate.
        assertEquals(5000 - 960, g.getEnergy());
    }

    @Test
    void storageBuffersAndProcessesRecipe() {
        BlockPos p = spot(), w = p.relative(Direction.WEST), e = p.relative(Direction.EAST);
        EnergyGeneratorBlockEntity g = place(w.relative(Direction.WEST), ModBlocks.ENERGY_GENERATOR);
        place(w, ModBlocks.COPPER_CABLE);
        EnergyStorageBlockEntity s = place(p, ModBlocks.ENERGY_STORAGE);
        place(e, ModBlocks.COPPER_CABLE);
        MaceratorBlockEntity m = place(e.relative(Direction.EAST), ModBlocks.MACERATOR);
        ((EnergyStorage) g.getEnergyStorage()).setEnergy(1000);
        tick(5);
        // The generator loses 500 in five ticks, and all of it sits in the storage block and the
        // macerator, which has no items to spend energy on.
        assertEquals(500, g.getEnergy());
        assertTrue(m.getEnergy() > 0);
        assertEquals(500, s.getEnergyStorage().getEnergyStored() + m.getEnergy());
        s.getEnergyStorage().setEnergy(30000);
        assertTrue(s.getItemStackHandler().insertItem(0, new ItemStack(ModItems.BIO_CELL), false).isEmpty());
        // The cell recipe takes 200 ticks: the output slot is still empty after 199 and holds the
        // biofuel cell after the 200th.
        tick(199);
        assertTrue(s.getItemStackHandler().getStackInSlot(1).isEmpty());
        tick(1);
        assertTrue(s.getItemStackHandler().getStackInSlot(1).is(ModItems.BIOFUEL_CELL.get()));
    }

    @Test
    void energySurvivesSaveAndLoad() {
        BlockPos p = spot();
        EnergyGeneratorBlockEntity g = place(p, ModBlocks.ENERGY_GENERATOR);
        EnergyStorageBlockEntity s = place(p.relative(Direction.EAST), ModBlocks.ENERGY_STORAGE);
        g.getFuelStackHandler().insertItem(0, new ItemStack(Items.COAL), false);
        tick(3);
        s.getEnergyStorage().setEnergy(12345);
        // New block entities loaded from the saved tags play the part of a reloaded world. Energy
        // after three ticks of coal is 3 × 40 = 120.
        EnergyGeneratorBlockEntity g2 = new EnergyGeneratorBlockEntity(p, g.getBlockState());
        EnergyStorageBlockEntity s2 = new EnergyStorageBlockEntity(p.relative(Direction.EAST), s.getBlockState());
        var r = level.registryAccess();
        g2.loadWithComponents(g.saveWithoutMetadata(r), r);
        s2.loadWithComponents(s.saveWithoutMetadata(r), r);
        assertEquals(120, g2.getEnergy());
        // the coal that was burning goes on burning
        g2.tick(level, p, g.getBlockState());
        assertEquals(160, g2.getEnergy());
        assertEquals(12345, s2.getEnergyStorage().getEnergyStored());
    }
}
