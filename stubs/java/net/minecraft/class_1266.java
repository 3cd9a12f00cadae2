// Stand-in for the game's world.LocalDifficulty; not the game's code.
package net.minecraft;

public class class_1266 {
}
