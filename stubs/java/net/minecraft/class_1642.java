// Stand-in for the game's entity.mob.ZombieEntity: catches fire in daylight under open sky while
// burnsInDaylight() says so; not the game's code.
package net.minecraft;

public class class_1642 extends class_1588 {
    public boolean canBreakDoors;

    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public class_1642(class_1937 world) {
        this(class_1299.field_6051, world);
    }

    public static class_5132.class_5133 method_26940() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 3.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // There is no helmet, water or random brightness check here, while in the game any of
        // those can spare the zombie from burning.
        if (!method_5809() && method_7216() && world.isDay() && world.method_8311(method_24515())) {
            fireTicks = 160;
        }
    }

    public boolean method_7216() {
        return true;
    }

    public void method_7201(boolean canBreakDoors) {
        this.canBreakDoors = canBreakDoors;
    }
}
