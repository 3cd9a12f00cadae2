// Stand-in for the game's world.ServerWorldAccess; not the game's code.
package net.minecraft;

public interface class_5425 {
}
