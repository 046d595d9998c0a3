// Stand-in for Minecraft's CompoundTag: named values; missing keys read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putInt(String key, int v) { values.put(key, v); }
	public void putString(String key, String v) { values.put(key, v); }
	public Tag put(String key, Tag tag) { values.put(key, tag); return tag; }
	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * The type argument is ignored in this stub, unlike Minecraft, which gives an empty list when
	 * the stored list holds another tag type.
	 */
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
	public boolean contains(String key) { return values.containsKey(key); }

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
