// Stand-in for Minecraft's Packet: never sent here.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
