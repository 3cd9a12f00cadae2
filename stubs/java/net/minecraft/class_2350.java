// Stand-in for the game's util.math.Direction; not the game's code.
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;

public enum class_2350 {
    field_11033(0, -1, 0), // DOWN
    field_11036(0, 1, 0), // UP
    field_11043(0, 0, -1), // NORTH
    field_11035(0, 0, 1), // SOUTH
    field_11039(-1, 0, 0), // WEST
    field_11034(1, 0, 0); // EAST

    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /**
     * A zero vector gives DOWN here, because ties keep the earlier constant, while the game gives
     * NORTH.
     */
    public static class_2350 method_10142(double x, double y, double z) {
        return Arrays.stream(values())
                .max(Comparator.comparingDouble(direction -> direction.offsetX * x + direction.offsetY * y + direction.offsetZ * z))
                .orElseThrow();
    }

    public class_2351 method_10166() {
        return offsetX != 0 ? class_2351.field_11048 : offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public enum class_2351 {
        field_11048, // X
        field_11052, // Y
        field_11051; // Z

        public boolean method_10178() {
            return this == field_11052;
        }
    }
}
