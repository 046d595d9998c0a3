// Stand-in for Minecraft's CompoundTag: named values; missing keys read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putInt(String key, int v) { values.put(key, v); }
	public void putFloat(String key, float v) { values.put(key, v); }
	public void putString(String key, String v) { values.put(key, v); }
	public void putBoolean(String key, boolean v) { values.put(key, v); }
	public Tag put(String key, Tag tag) { values.put(key, tag); return tag; }

	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public float getFloat(String key) { return values.get(key) instanceof Float f ? f : 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

	public boolean contains(String key) { return values.containsKey(key); }
	public Set<String> getAllKeys() { return values.keySet(); }
	public boolean isEmpty() { return values.isEmpty(); }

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
