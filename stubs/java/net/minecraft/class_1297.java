// Stand-in for the game's entity.Entity: moves only by its velocity, with gravity, and lands on the first
// non-air block; not the game's code.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    public final class_1299<?> type;
    protected final class_1937 world;
    protected double x;
    protected double y;
    protected double z;
    private class_243 velocity = new class_243(0, 0, 0);
    protected boolean onGround;
    private boolean removed;
    public int fireTicks;
    public int field_6012; // age
    private final Set<String> commandTags = new HashSet<>();
    protected class_4048 dimensions;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_18382();
    }

    public void method_5773() {
        field_6012++;
        if (fireTicks > 0 && fireTicks-- % 20 == 0) {
            method_5643(new class_1282("onFire", null), 1.0F);
        }
        velocity = velocity.method_1031(0, -0.08, 0);
        x += velocity.field_1352;
        z += velocity.field_1350;
        double nextY = y + velocity.field_1351;
        onGround = !world.method_8320(class_2338.ofFloored(x, nextY, z)).method_26215();
        if (onGround) {
            y = Math.floor(nextY) + 1;
            velocity = new class_243(0, 0, 0);
        } else {
            y = nextY;
        }
    }

    /**
     * Yaw and pitch are ignored here, while the game's method also sets the entity's rotation.
     */
    public void method_5725(class_2338 pos, float yaw, float pitch) {
        x = pos.method_10263() + 0.5;
        y = pos.method_10264();
        z = pos.method_10260() + 0.5;
    }

    public class_1937 method_5770() {
        return world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_18382() {
        dimensions = type.dimensions;
    }

    public class_238 method_5829() {
        double half = dimensions.width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1031(dx, dy, dz);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + dimensions.height() * heightScale;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public int method_31478() {
        return (int) Math.floor(y);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_5819 method_59922() {
        return world.method_8409();
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public Set<String> method_5752() {
        return commandTags;
    }

    /**
     * There is no cap on the number of tags here, while the game refuses a new tag once an entity
     * holds 1024.
     */
    public boolean method_5780(String tag) {
        return commandTags.add(tag);
    }

    public boolean method_7325() {
        return false;
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public void method_5650(class_5529 reason) {
        removed = true;
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_18456().forEach(this::method_5742);
        }
    }

    public enum class_5529 {
        field_26998, // KILLED
        field_26999 // DISCARDED
    }
}
