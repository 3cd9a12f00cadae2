// Stand-in for the game's entity.effect.StatusEffect; not the game's code.
package net.minecraft;

public class class_1291 {
    public final String id;
    private final boolean instant;
    private final int color;

    public class_1291(String id, boolean instant, int color) {
        this.id = id;
        this.instant = instant;
        this.color = color;
    }

    public boolean method_5561() {
        return instant;
    }

    public int color() {
        return color;
    }

    // None of the effects that the stand-in holds is instant.
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
    }
}
