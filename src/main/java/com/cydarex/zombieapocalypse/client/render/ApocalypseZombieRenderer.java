/*
 * Renderer shared by all mod zombie types. It keeps the inherited drawing, returns one fixed
 * texture per renderer instance regardless of which entity is drawn, and rescales
 * ScaledZombieEntity instances by their own factor.
 */
package com.cydarex.zombieapocalypse.client.render;

import com.cydarex.zombieapocalypse.entity.ScaledZombieEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class ApocalypseZombieRenderer extends class_3886 {
    private final class_2960 texture;

    public ApocalypseZombieRenderer(class_5617.class_5618 context, class_2960 texture) {
        super(context);
        this.texture = texture;
    }

    @Override
    public class_2960 method_4163(class_1642 entity) {
        return this.texture;
    }

    @Override
    protected void method_4042(class_1642 entity, class_4587 matrices, float amount) {
        super.method_4042(entity, matrices, amount);
        // Runs after the superclass's method_4042, so the entity's factor is applied on top of it,
        // equally on all three axes. Entities that are not ScaledZombieEntity keep the inherited
        // size.
        if (entity instanceof ScaledZombieEntity scaledZombie) {
            float scale = scaledZombie.getZombieScale();
            matrices.method_22905(scale, scale, scale);
        }
    }
}
