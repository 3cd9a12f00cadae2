// Stand-in for the game's entity.EntityData; not the game's code.
package net.minecraft;

public interface class_1315 {
}
