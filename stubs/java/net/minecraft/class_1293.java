// Stand-in for the game's entity.effect.StatusEffectInstance; not the game's code.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    /**
     * The duration is final here and never counts down, unlike the game's instance, which lowers
     * it each tick.
     */
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return showParticles;
    }

    public boolean method_48557(int ticks) {
        return duration < ticks;
    }

    @Override
    public String toString() {
        return type.comp_349().id + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
