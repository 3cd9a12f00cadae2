// Stand-in for the game's world.border.WorldBorder, centred on 0,0; not the game's code.
package net.minecraft;

public class class_2784 {
    private final double size = 5.9999968E7;

    public boolean method_11952(class_2338 pos) {
        return Math.abs(pos.method_10263() + 0.5) < size / 2 && Math.abs(pos.method_10260() + 0.5) < size / 2;
    }
}
