// Stand-in for the game's entity.SpawnReason; not the game's code.
package net.minecraft;

public enum class_3730 {
    field_16467 // EVENT
}
