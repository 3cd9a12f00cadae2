// Stand-in for the game's entity.boss.BossBar; not the game's code.
package net.minecraft;

public abstract class class_1259 {
    public float percent = 1.0F;

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public enum class_1260 {
        field_5784 // RED
    }

    public enum class_1261 {
        field_5795 // PROGRESS
    }
}
