// Stand-in for the game's util.Formatting; not the game's code.
package net.minecraft;

public enum class_124 {
    field_1061, // RED
    field_1065, // GOLD
    field_1067, // BOLD
    field_1079 // DARK_RED
}
