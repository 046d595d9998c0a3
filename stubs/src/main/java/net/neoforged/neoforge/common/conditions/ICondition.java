// Stand-in for NeoForge's ICondition: a load condition attached to generated data (none are used here).
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
}
