/*
 * Tests of the item pipe: pulling from the block behind it, one item per transfer cycle, passing
 * items to neighbours or to later pipes, dropping items into the world at an open end, and being
 * placed against its source. drops() lists the item types of item entities inside one block space,
 * which shows where a pipe end let items fall.
 */
package es.garrimex.games.java.minecraft.mods.evolutiontech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.evolutiontech.block.ModBlocks;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.custom.ItemPipeBlock;
import es.garrimex.games.java.minecraft.mods.evolutiontech.block.entity.ItemPipeBlockEntity;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.ItemStackHandler;
import org.junit.jupiter.api.Test;

class ItemPipeTest extends ModTest {
    /**
     * Places a pipe facing d, using flag 3 so that neighbours update and clients are told, and
     * returns its inventory, whose slot 0 carries items.
     */
    static ItemStackHandler pipe(BlockPos p, Direction d) {
        level.setBlock(p, ModBlocks.PIPE.get().defaultBlockState().setValue(ItemPipeBlock.FACING, d), 3);
        return ((ItemPipeBlockEntity) level.getBlockEntity(p)).getInventory();
    }

    /**
     * A null side asks for the unsided handler; the cast holds only where that handler is an
     * ItemStackHandler.
     */
    static ItemStackHandler items(BlockPos p) {
        return (ItemStackHandler) level.getCapability(Capabilities.ItemHandler.BLOCK, p, null);
    }

    static List<?> drops(BlockPos p) {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(p)).stream().map(e -> e.getItem().getItem()).toList();
    }

    @Test
    void pullsOnePerCycleRoundRobinFiltersFirst() {
        BlockPos p = spot(), up = p.relative(Direction.UP), below = p.below(), n = p.relative(Direction.NORTH);
        place(up, ModBlocks.MACERATOR);
        place(n, ModBlocks.ELECTRIC_FURNACE);
        ItemStackHandler src = items(up), a = pipe(p, Direction.DOWN);
        src.setStackInSlot(1, new ItemStack(Items.IRON_ORE, 3));
        pipe(below, Direction.DOWN);
        pipe(p.relative(Direction.EAST), Direction.EAST).setStackInSlot(1, new ItemStack(Items.COAL));
        // One item moves on the first tick and none in the next seven, so a cycle is longer than
        // eight ticks.
        for (int t : new int[] {1, 7}) {
            tick(t);
            assertEquals(List.of(2, 1), List.of(src.getStackInSlot(1).getCount(), a.getStackInSlot(0).getCount()));
        }
        tick(38);
        src.setStackInSlot(1, new ItemStack(Items.COAL));
        tick(20);
        assertEquals(2, items(n).getStackInSlot(0).getCount());
        // The east pipe, holding coal in slot 1, is expected to take the coal and drop it two
        // blocks east, while ore sent downwards drops below the lower pipe.
        assertEquals(List.of(Items.IRON_ORE), drops(below.below()));
        assertEquals(List.of(Items.COAL), drops(new BlockPos(p.getX() + 2, 64, 0)));
    }

    @Test
    void placedOnItsSourceDropsInFrontNeverBack() {
        BlockPos g = spot();
        place(g, ModBlocks.ENERGY_GENERATOR);
        items(g).setStackInSlot(0, new ItemStack(Items.IRON_ORE));
        ModBlocks.PIPE.asItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.PIPE), new BlockHitResult(Vec3.atCenterOf(g), Direction.EAST, g, false)));
        tick(10);
        // The pipe placed on the generator's east face emptied slot 0 and dropped the ore ahead of
        // it, two blocks east, not back into the generator.
        assertTrue(items(g).getStackInSlot(0).isEmpty());
        assertEquals(List.of(Items.IRON_ORE), drops(new BlockPos(g.getX() + 2, 64, 0)));
    }
}
