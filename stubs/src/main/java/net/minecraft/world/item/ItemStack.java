// Stand-in for Minecraft's ItemStack: an item, a count and a damage (the only component kept).
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> CODEC = Codec.of(json -> {
		JsonObject o = json.getAsJsonObject();
		return new ItemStack(BuiltInRegistries.ITEM.byNameCodec().decode(o.get("id")), o.has("count") ? o.get("count").getAsInt() : 1);
	}, stack -> {
		JsonObject o = new JsonObject();
		o.addProperty("id", stack.getItem().toString());
		o.addProperty("count", stack.getCount());
		return o;
	});
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.unused();

	private final Item item;
	private int count;
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack copy() { return copyWithCount(count); }
	public boolean is(Item other) { return getItem() == other; }
	public int getDamageValue() { return damage; }
	/**
	 * Only the lower bound is clamped here, while Minecraft's setDamageValue also caps the value
	 * at getMaxDamage().
	 */
	public void setDamageValue(int damage) { this.damage = Math.max(0, damage); }
	public int getMaxDamage() { return getItem().getMaxDamage(this); }
	public int getMaxStackSize() { return getItem().getMaxStackSize(); }
	public boolean isStackable() { return getMaxStackSize() > 1; }
	public FoodProperties getFoodProperties(Object entity) { return getItem().getFoodProperties(this, entity); }

	public ItemStack split(int n) {
		ItemStack part = copyWithCount(Math.min(n, getCount()));
		shrink(part.getCount());
		return part;
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.is(b.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && (a.isEmpty() || a.damage == b.damage);
	}

	public CompoundTag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", getItem().toString());
		tag.putInt("count", getCount());
		tag.putInt("damage", damage);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
		if (item == null) return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		stack.damage = tag.getInt("damage");
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
