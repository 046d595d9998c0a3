// Stand-in for Minecraft's MobEffect: a registered status effect (no behaviour here).
package net.minecraft.world.effect;

public class MobEffect {
}
