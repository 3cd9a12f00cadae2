// Stand-in for the game's entity.SpawnGroup; not the game's code.
package net.minecraft;

public enum class_1311 {
    field_6302, // MONSTER
    field_17715 // MISC
}
