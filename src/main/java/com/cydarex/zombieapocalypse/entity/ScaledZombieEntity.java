/*
 * Base for the mod zombies. It holds one size factor fixed at construction and multiplies the
 * superclass's method_55694 result by it for every pose. The renderer reads the same value through
 * getZombieScale.
 */
package com.cydarex.zombieapocalypse.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public abstract class ScaledZombieEntity extends class_1642 {
    private final float zombieScale;

    protected ScaledZombieEntity(class_1299<? extends class_1642> entityType, class_1937 world, float zombieScale) {
        super(entityType, world);
        this.zombieScale = zombieScale;
        // Recomputes after the assignment, because any method_55694 call made inside the
        // superclass constructor would have seen zombieScale as 0.
        this.method_18382();
    }

    public float getZombieScale() {
        return this.zombieScale;
    }

    @Override
    public class_4048 method_55694(class_4050 pose) {
        return super.method_55694(pose).method_18383(this.zombieScale);
    }
}
