/*
 * Slightly smaller zombie (factor 0.95). After each melee hit the superclass reports against a
 * class_1309, it applies two 80-tick effects. Under rage it adds a third 60-tick effect, and it
 * calls method_6025 with 4.0 instead of 2.0.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class LeechZombieEntity extends ScaledZombieEntity {
    public LeechZombieEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world, 0.95F);
    }

    public static class_5132.class_5133 createLeechAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.26)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // On a miss, or against a target that is not a class_1309, nothing extra happens. The
        // superclass result is returned unchanged in every case.
        if (hit && target instanceof class_1309 livingTarget) {
            // Rage is checked only on a server world. Elsewhere it stays false and the lower
            // values apply.
            boolean rage = this.method_5770() instanceof class_3218 serverWorld && ZombieWaveManager.isRageActive(serverWorld);
            livingTarget.method_37222(new class_1293(class_1294.field_5911, 80, 0), this);
            livingTarget.method_37222(new class_1293(class_1294.field_5903, 80, 0), this);
            if (rage) {
                livingTarget.method_37222(new class_1293(class_1294.field_5909, 60, 0), this);
            }
            this.method_6025(rage ? 4.0F : 2.0F);
        }
        return hit;
    }
}
