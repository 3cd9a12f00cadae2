// Stand-in for the game's world.BlockView; not the game's code.
package net.minecraft;

public interface class_1922 {
}
