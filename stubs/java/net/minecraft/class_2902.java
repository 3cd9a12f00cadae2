// Stand-in for the game's world.Heightmap; not the game's code.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13203 // MOTION_BLOCKING_NO_LEAVES
    }
}
