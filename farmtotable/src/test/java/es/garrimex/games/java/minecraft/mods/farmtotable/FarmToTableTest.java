/*
 * Checks the mod as loaded into ModTest's shared level: what it puts in the registries, how its
 * crops, foods, knife recipe, potion, trades and drops behave, and whether a fresh data run
 * reproduces the committed generated resources. Tests that place blocks take their own spot so
 * that blocks and item entities from earlier tests stay out of their counts. Several assertions
 * compare one string or list joined from many values, so a failure shows all of them at once.
 */
package es.garrimex.games.java.minecraft.mods.farmtotable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.garrimex.games.java.minecraft.mods.farmtotable.block.custom.ICustomCrop;
import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModFoodProperties;
import es.garrimex.games.java.minecraft.mods.farmtotable.item.ModItems;
import es.garrimex.games.java.minecraft.mods.farmtotable.loot.AddItemModifier;
import es.garrimex.games.java.minecraft.mods.farmtotable.potion.ModPotions;
import es.garrimex.games.java.minecraft.mods.farmtotable.tab.ModTabs;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every test shares ModTest's one level and player, so blocks and drops left by one test remain in
 * the world for the tests after it.
 */
public class FarmToTableTest extends ModTest {
    /**
     * The thirteen item ids in creative tab order; tab checks this exact order and dataRun expects
     * one item model per entry.
     */
    static final List<String> ITEMS = List.of("onion_seeds", "onion", "golden_onion", "lettuce", "lettuce_seeds", "tomato",
            "onion_slice", "tomato_slice", "lettuce_slice", "knife", "porkchop_sandwich", "burger", "tomato_soap");

    /**
     * Paths of the registry's farmtotable entries in the registry's key order, with the namespace
     * dropped; ids of any other namespace are filtered out.
     */
    static List<String> ids(Registry<?> r) {
        return r.keySet().stream().filter(id -> id.getNamespace().equals("farmtotable")).map(id -> id.getPath()).toList();
    }

    /**
     * Turns each listing into "costA>result" by asking it for an offer with a null trader and the
     * level's random, e.g. a listing that buys 12 lettuce for one emerald gives "12
     * farmtotable:lettuce>1 minecraft:emerald".
     */
    static List<String> offers(List<VillagerTrades.ItemListing> l) {
        return l.stream().map(t -> t.getOffer(null, level.random)).map(o -> o.getCostA() + ">" + o.getResult()).toList();
    }

    @Test
    void loads() {
        // The expected string joins the item count 13, then the block, creative tab and potion
        // ids, then the id the loot modifier codec is registered under; crops are blocks without
        // items, so there are thirteen items but only two blocks.
        assertEquals("13[onion_crop, lettuce_crop][farmtotable_tab][golden_onion_potion]farmtotable:add_item", ids(BuiltInRegistries.ITEM).size() + "" + ids(BuiltInRegistries.BLOCK)
                + ids(BuiltInRegistries.CREATIVE_MODE_TAB) + ids(BuiltInRegistries.POTION) + NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(AddItemModifier.CODEC));
    }

    @Test
    void client() {
        var mod = ModList.get().getModContainerById("farmtotable").orElseThrow();
        // Builds the config screen through the mod container's factory, with a null parent screen,
        // and requires NeoForge's ConfigurationScreen.
        assertTrue(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null) instanceof ConfigurationScreen);
    }

    @Test
    void crops() {
        for (int k = 0; k < 2; k++) {
            // k = 0 tests the onion and k = 1 the lettuce, each on a fresh spot so that the drop
            // check at the end counts only that crop.
            var f = spot();
            var c = f.relative(Direction.UP);
            var seed = List.of(ModItems.ONION_SEEDS, ModItems.LETTUCE_SEEDS).get(k).get();
            level.setBlock(f, Blocks.FARMLAND.defaultBlockState(), 3);
            // The crop is planted twice on the same farmland: three ticks leave it young at age 3,
            // while nine ticks run it past the cap, so at i = 8 the age must still read 7.
            for (int ticks : new int[]{3, 9}) {
                seed.useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(seed), new BlockHitResult(Vec3.atCenterOf(f), Direction.UP, f, false)));
                var s = level.getBlockState(c);
                var age = ((ICustomCrop) s.getBlock()).getAgeProperty();
                // s is read again after each tick because a tick replaces the block state in the
                // level; the assertion requires each random tick to add exactly one age.
                for (int i = 0; i < ticks; i++, s = level.getBlockState(c)) {
                    assertEquals(Math.min(i, 7), s.getValue(age));
                    s.randomTick(FMLLoader.getServer().overworld(), c, level.random);
                }
                // Breaking with drops: the young crop gives one seed and the ripe one gives a seed
                // and its produce, which is the three-item list checked below.
                level.destroyBlock(c, true);
            }
            assertEquals(List.of(seed, seed, List.of(ModItems.ONION, ModItems.LETTUCE).get(k).get()),
                    level.getEntitiesOfClass(ItemEntity.class, new AABB(c)).stream().map(e -> e.getItem().getItem()).toList());
        }
    }

    @Test
    void foods() throws Exception {
        // For each public field of ModFoodProperties, reads the ModItems field of the same name by
        // reflection and compares the item's food properties, so every food constant needs an item
        // field with that name or getField throws.
        for (var f : ModFoodProperties.class.getFields())
            assertEquals(f.get(null), new ItemStack((DeferredItem<?>) ModItems.class.getField(f.getName()).get(null)).getFoodProperties(null), f.getName());
    }

    @Test
    void knife() {
        var recipes = level.getRecipeManager();
        // max damage 75: 74 is the last use
        for (int d = 73; d < 75; d++) {
            var knife = new ItemStack(ModItems.KNIFE.get());
            knife.setDamageValue(d);
            // Onion in the left slot and knife in the right slot of a grid two wide and one high.
            var input = CraftingInput.of(2, 1, List.of(new ItemStack(ModItems.ONION.get()), knife));
            // The recipe yields four slices whatever the knife's damage.
            assertEquals("4 farmtotable:onion_slice", recipes.getRecipeFor(RecipeType.CRAFTING, input, level).orElseThrow().value().assemble(input, level.registryAccess()) + "");
            var left = recipes.getRemainingItemsFor(RecipeType.CRAFTING, input, level);
            // At d = 73 the knife stays in slot 1 with damage 74; at d = 74 it would reach 75 and
            // breaks, so slot 1 becomes air with damage 0. The onion in slot 0 is used up in both
            // cases.
            assertEquals(d < 74 ? "[0 minecraft:air, 1 farmtotable:knife]74" : "[0 minecraft:air, 0 minecraft:air]0", left + "" + left.get(1).getDamageValue());
        }
    }

    @Test
    void brewing() {
        // A golden onion brewed into an awkward potion has to give the mod's potion, whose first
        // effect is instant health.
        var out = PotionBrewing.get().mix(new ItemStack(ModItems.GOLDEN_ONION.get()), Potions.AWKWARD).value();
        assertEquals(ModPotions.GOLDEN_ONION_POTION.value(), out);
        assertEquals(MobEffects.HEAL.value(), out.getEffects().get(0).getEffect().value());
    }

    @Test
    void farmerTrades() {
        var e = ">1 minecraft:emerald";
        // Level-1 farmer listings must be exactly the mod's three purchases in this order, for
        // example 12 lettuce for one emerald.
        assertEquals(List.of("12 farmtotable:lettuce" + e, "10 farmtotable:onion" + e, "15 farmtotable:tomato" + e), offers(VillagerTrades.TRADES.get(VillagerProfession.FARMER).get(1)));
        // An empty level-1 librarian list shows the mod adds trades only for the farmer.
        assertTrue(VillagerTrades.TRADES.get(VillagerProfession.LIBRARIAN).get(1).isEmpty());
    }

    @Test
    void wandererTrades() {
        // Wandering trader pools 1 and 2 each hold a single sale for 7 emeralds: the tomato in the
        // first pool and the golden onion in the second.
        assertEquals(List.of("7 minecraft:emerald>1 farmtotable:tomato"), offers(VillagerTrades.WANDERING_TRADER_TRADES.get(1)));
        assertEquals(List.of("7 minecraft:emerald>1 farmtotable:golden_onion"), offers(VillagerTrades.WANDERING_TRADER_TRADES.get(2)));
    }

    @Test
    void grassSeeds() {
        // Short and tall grass should each drop every seed about a quarter of the time, while the
        // iron block is the control and must drop none.
        for (var b : List.of(Blocks.SHORT_GRASS, Blocks.TALL_GRASS, Blocks.IRON_BLOCK)) {
            var q = spot();
            // 2000 rounds of placing and breaking at one spot leave every drop there as an item
            // entity.
            for (int i = 0; i < 2000; i++) {
                level.setBlock(q, b.defaultBlockState(), 3);
                level.destroyBlock(q, true);
            }
            var drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(q));
            for (var seed : List.of(ModItems.ONION_SEEDS, ModItems.LETTUCE_SEEDS)) {
                // Counts item entities holding this seed; the window from 400 to 600 is about five
                // standard deviations either side of 500, so a correct 25% chance practically
                // never fails it.
                long n = drops.stream().filter(e -> e.getItem().is(seed.get())).count();
                // 25% of 2000 is 500 (sd 19)
                assertTrue(b == Blocks.IRON_BLOCK ? n == 0 : n > 400 && n < 600);
            }
        }
    }

    @Test
    void compost() {
        // Seeds compost at 0.25 and raw onion and lettuce at 0.45; the size check below makes
        // these four the only entries of the compostables map, so tomatoes and slices have none.
        Map.of(ModItems.ONION_SEEDS, 0.25f, ModItems.LETTUCE_SEEDS, 0.25f, ModItems.ONION, 0.45f, ModItems.LETTUCE, 0.45f)
                .forEach((i, c) -> assertEquals(c, BuiltInRegistries.ITEM.getData(NeoForgeDataMaps.COMPOSTABLES, i.getKey()).chance()));
        assertEquals(4, NeoForgeDataMaps.COMPOSTABLES.values().size());
    }

    @Test
    void dataRun(@TempDir Path tmp) throws Exception {
        // Starts the loader in data mode with the temporary directory as output, so the generators
        // write there and not into the committed folder.
        FMLLoader.main(new String[]{"--data", "--output", "" + tmp});
        var gen = new TreeMap<String, String>();
        var git = new TreeMap<String, String>();
        // The relative path src/generated/resources resolves against the working directory, so
        // this test must run from the mod's project folder.
        for (var root : List.of(tmp, Path.of("src/generated/resources"))) try (var walk = Files.walk(root)) {
            // root == tmp compares the very Path object taken from the list and sends each file to
            // gen or git, keyed by its path relative to that root.
            for (var f : walk.filter(Files::isRegularFile).toList()) (root == tmp ? gen : git).put(root.relativize(f) + "", Files.readString(f));
        }
        // Generated and committed trees must match file for file as text, so after changing a
        // provider the data run has to be repeated and its output committed.
        assertEquals(git, gen);
        // 13 models, 4 modifiers, list, compostables
        assertEquals(19, gen.size());
        // Every item of the tab, crops excluded, needs its own model file.
        ITEMS.forEach(n -> assertTrue(gen.containsKey("assets/farmtotable/models/item/" + n + ".json"), n));
    }

    @Test
    void tab() {
        // The tab's display items, as "farmtotable:<id>" strings, must match ITEMS in content and
        // order.
        assertEquals(ITEMS.stream().map("farmtotable:"::concat).toList(), ModTabs.FARMTOTABLE_TAB.get().getDisplayItems().stream().map(s -> s.getItem() + "").toList());
    }
}
