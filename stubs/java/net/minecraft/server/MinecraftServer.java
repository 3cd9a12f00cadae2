// Stand-in for the game's server.MinecraftServer; not the game's code.
package net.minecraft.server;

/**
 * Has no members here, unlike the game's server class.
 */
public class MinecraftServer {
}
