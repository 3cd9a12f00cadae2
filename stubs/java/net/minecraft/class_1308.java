// Stand-in for the game's entity.mob.MobEntity: targets the nearest survival player in follow range and tries
// to attack a target within 2 blocks once every 20 ticks; not the game's code.
package net.minecraft;

import java.util.Comparator;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;
    public boolean persistent;
    public boolean baby;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6012 % 20 != 0 || !(world instanceof class_3218 serverWorld)) {
            return;
        }
        if (target == null || !target.method_5805()) {
            double range = attribute(class_5134.field_23717);
            target = serverWorld.method_18766(p -> !p.method_7325() && !p.method_7337() && method_5858(p) <= range * range)
                    .stream().min(Comparator.comparingDouble(this::method_5858)).orElse(null);
        }
        if (target != null && method_5858(target) <= 4.0) {
            method_6121(target);
        }
    }

    /**
     * Only hands back entityData here, while the game's method also rolls a random follow-range
     * bonus and left-handedness.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public void method_5971() {
        persistent = true;
    }

    public void method_7217(boolean baby) {
        this.baby = baby;
    }
}
