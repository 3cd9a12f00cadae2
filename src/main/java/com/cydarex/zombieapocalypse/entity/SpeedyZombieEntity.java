/*
 * Fast, smaller zombie (factor 0.82) that dashes only while rage is active in its server world.
 * Under rage it counts rageDashCooldown down each tick. Once that reaches zero, and while
 * method_24828 is true and a living target is within a method_5858 value of 64, it adds a push
 * toward the target to its velocity. It then restarts the cooldown at 50 to 89 ticks.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class SpeedyZombieEntity extends ScaledZombieEntity {
    private int rageDashCooldown = 0;

    public SpeedyZombieEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world, 0.82F);
    }

    public static class_5132.class_5133 createSpeedyAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 12.0)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23719, 0.42);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(this.method_5770() instanceof class_3218 serverWorld)) {
            return;
        }

        // Outside rage the cooldown does not count down, so a pending cooldown resumes where it
        // stopped once rage returns.
        if (!ZombieWaveManager.isRageActive(serverWorld)) {
            return;
        }

        if (rageDashCooldown > 0) {
            rageDashCooldown--;
            return;
        }

        if (!method_24828()) {
            return;
        }

        class_1309 target = method_5968();
        if (target == null || !target.method_5805() || method_5858(target) > 64.0) {
            return;
        }

        class_243 direction = new class_243(target.method_23317() - method_23317(), 0.0, target.method_23321() - method_23321());
        // Skips a near-zero horizontal offset, so method_1029 is never given a vector without a
        // usable direction.
        if (direction.method_1027() < 0.01) {
            return;
        }

        direction = direction.method_1029();
        // Adds 0.6 along the unit horizontal direction and 0.28 upward to the current velocity.
        // For example, a target straight along +X adds (0.6, 0.28, 0).
        method_18799(method_18798().method_1031(direction.field_1352 * 0.6, 0.28, direction.field_1350 * 0.6));
        rageDashCooldown = 50 + method_59922().method_43048(40);
    }
}
