// Stand-in for the game's entity.LivingEntity: health from the registered max-health attribute, damage, death
// and the status effects it holds; not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, Double> attributes;
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 registered = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        attributes = registered == null ? Map.of() : registered.values;
        health = method_6063();
    }

    public double attribute(class_6880<class_1320> attribute) {
        return attributes.getOrDefault(attribute, attribute.comp_349().fallback());
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) attribute(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        health = Math.min(method_6063(), health + amount);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        // Damage lands in full on each call, while the game's living entities also skip hits
        // during invulnerability ticks and reduce them by armor.
        health -= amount;
        if (health <= 0.0F) {
            method_5650(class_5529.field_26998);
        }
        return true;
    }

    public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().method_48812(this), (float) attribute(class_5134.field_23721));
    }

    public void method_6043() {
        method_18799(new class_243(method_18798().field_1352, 0.42, method_18798().field_1350));
        onGround = false;
    }

    public boolean method_6057(class_1297 other) {
        double fromY = method_23323(0.85);
        double toY = other.method_23323(0.85);
        int steps = (int) Math.ceil(Math.sqrt(method_5858(other)) * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            class_2338 pos = class_2338.ofFloored(x + (other.x - x) * t, fromY + (toY - fromY) * t, z + (other.z - z) * t);
            if (!world.method_8320(pos).method_26215()) {
                return false;
            }
        }
        return true;
    }

    public boolean method_6086() {
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // Any existing effect of the same type is replaced outright, while the game merges it with
        // the new one and can refuse effects the entity is immune to.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_4048 method_55694(class_4050 pose) {
        return type.dimensions;
    }

    @Override
    public void method_18382() {
        dimensions = method_55694(class_4050.field_18076);
    }
}
