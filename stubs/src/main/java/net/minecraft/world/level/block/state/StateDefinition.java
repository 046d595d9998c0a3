// Stand-in for Minecraft's StateDefinition: the properties of a block; any() gives each its first value.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final Block owner;
	private final List<Property<?>> properties;

	StateDefinition(Block owner, List<Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	public BlockState any() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.forEach(p -> values.put(p, p.getPossibleValues().get(0)));
		return new BlockState(owner, values);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... props) {
			// No checks here; the game rejects a duplicate or badly formed property name.
			properties.addAll(List.of(props));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
