// Stand-in for NeoForge's ICondition: a load condition of generated data (none used).
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
}
