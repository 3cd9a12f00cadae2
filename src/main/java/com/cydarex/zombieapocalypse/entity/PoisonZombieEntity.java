/*
 * Zombie that, on the server, throws a PlayerOnlyPotionEntity at its current target. Each tick it
 * needs a live target that passes method_6057, with a method_5858 value no more than 256, before
 * throwCooldown counts down. When the countdown reaches zero, it rolls a new cooldown and throws.
 * Both the potion type and the cooldown range depend on whether rage is active.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PoisonZombieEntity extends ScaledZombieEntity {
    /**
     * Starts at 80, so the first throw comes after 80 qualifying ticks. Ticks that fail the target
     * checks do not count down.
     */
    private int throwCooldown = 80;

    public PoisonZombieEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world, 1.0F);
    }

    public static class_5132.class_5133 createPoisonAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 18.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.24);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(this.method_5770() instanceof class_3218 serverWorld)) {
            return;
        }

        class_1309 target = method_5968();
        if (target == null || !target.method_5805() || !method_6057(target)) {
            return;
        }

        if (method_5858(target) > 256.0) {
            return;
        }

        if (--throwCooldown > 0) {
            return;
        }

        boolean rage = ZombieWaveManager.isRageActive(serverWorld);
        // Rage gives 50 plus a draw below 40 (at most 89 ticks). Otherwise it is 80 plus a draw
        // below 60 (at most 139).
        throwCooldown = (rage ? 50 : 80) + method_59922().method_43048(rage ? 40 : 60);
        throwPoisonPotion(serverWorld, target, rage);
    }

    private void throwPoisonPotion(class_3218 world, class_1309 target, boolean rage) {
        PlayerOnlyPotionEntity potion = new PlayerOnlyPotionEntity(world, this);
        class_1799 stack = class_1844.method_57400(class_1802.field_8436,
                rage ? class_1847.field_8972 : class_1847.field_8982);
        potion.method_16940(stack);

        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.5) - potion.method_23318();
        double dz = target.method_23321() - this.method_23321();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Adds 20% of the horizontal distance to the vertical component. For example, a target 10
        // blocks away horizontally raises dy by 2. The values 0.75 and 8.0 are passed unchanged to
        // method_7485.
        potion.method_7485(dx, dy + horizontal * 0.2, dz, 0.75F, 8.0F);
        world.method_8649(potion);
    }
}
