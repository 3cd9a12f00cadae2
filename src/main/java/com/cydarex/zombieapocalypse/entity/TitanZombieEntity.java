/*
 * Builds a zombie at scale 3.0 that, only while ZombieWaveManager reports rage on a class_3218
 * world, slams nearby players from time to time. Each method_5773 call runs the parent first. It
 * then counts rageSlamCooldown down, or, once that is zero, checks the current target. The target
 * must be non-null, pass method_5805 and lie within the 81.0 bound. If so, every qualifying player
 * in a box grown 4.5 around it is hit and pushed, and the cooldown restarts.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class TitanZombieEntity extends ScaledZombieEntity {
    /**
     * Starts at 0, so the first slam can fire on the first rage call that finds a valid target;
     * outside rage the counter is frozen.
     */
    private int rageSlamCooldown = 0;

    public TitanZombieEntity(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world, 3.0f);
    }

    public static class_5132.class_5133 createTitanAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23719, 0.15)
                .method_26868(class_5134.field_23718, 0.8);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(this.method_5770() instanceof class_3218 world) || !ZombieWaveManager.isRageActive(world)) {
            return;
        }

        if (this.rageSlamCooldown > 0) {
            this.rageSlamCooldown--;
            return;
        }

        class_1309 target = this.method_5968();
        // 81.0 is 9 squared; a target beyond it, or none at all, leaves the cooldown at zero so
        // the check repeats next call.
        if (target == null || !target.method_5805() || this.method_5858(target) > 81.0) {
            return;
        }

        class_238 area = this.method_5829().method_1014(4.5);
        var players = world.method_18766(
                p -> !p.method_7325() && !p.method_7337() && area.method_1008(p.method_23317(), p.method_23318(), p.method_23321()));

        for (class_1657 player : players) {
            player.method_5643(this.method_48923().method_48812(this), 6.0f);
            double dx = player.method_23317() - this.method_23317();
            double dz = player.method_23321() - this.method_23321();
            // The 0.1 floor keeps the division finite when a player stands straight above; the
            // push is then 0.7 outward along the horizontal direction and 0.4 up.
            double len = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
            player.method_5762((dx / len) * 0.7, 0.4, (dz / len) * 0.7);
        }

        // Restarts at 80 plus a method_43048(40) draw, e.g. 80 to 119 calls.
        this.rageSlamCooldown = 80 + this.method_59922().method_43048(40);
    }

}
