// Stand-in for Minecraft's User: the logged-in player's name.
package net.minecraft.client;

public record User(String getName) {
}
