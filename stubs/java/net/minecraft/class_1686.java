// Stand-in for the game's entity.projectile.thrown.PotionEntity (with the thrown-item and projectile members it
// inherits there): flies by its velocity and calls onCollision with the living entity or block it hits; not the
// game's code. On the server its collision splashes: every living entity within 4 blocks gets the potion's effects,
// then the splash event plays and it is removed.
package net.minecraft;

public class class_1686 extends class_1297 {
    private final class_1309 owner;
    private class_1799 stack = new class_1799(class_1802.field_8436);

    public class_1686(class_1937 world, class_1309 owner) {
        super(class_1299.field_6045, world);
        this.owner = owner;
        this.x = owner.method_23317();
        this.y = owner.method_23323(0.85) - 0.1;
        this.z = owner.method_23321();
    }

    public void method_16940(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_7495() {
        return stack;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public class_1297 method_37225() {
        return owner;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        method_18799(new class_243(direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed));
    }

    protected void method_7488(class_239 hitResult) {
        if (world.field_9236) {
            return;
        }
        class_1844 contents = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
        for (class_1309 entity : world.method_18467(class_1309.class, method_5829().method_1009(4.0, 2.0, 4.0))) {
            if (method_5858(entity) < 16.0) {
                // Each effect goes on at full duration. The game scales it with distance, to half
                // at 2 blocks.
                contents.method_57397().forEach(effect -> entity.method_37222(effect, owner));
            }
        }
        world.method_20290(2002, method_24515(), contents.method_8064());
        method_31472();
    }

    @Override
    public void method_5773() {
        class_243 velocity = method_18798();
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
        method_18799(velocity.method_1031(0, -0.05, 0));
        for (class_1309 entity : world.method_18467(class_1309.class, method_5829().method_1014(2.0))) {
            if (entity != owner && entity.method_5829().method_1014(0.3).method_1008(x, y, z)) {
                method_7488(new class_3966(entity));
                return;
            }
        }
        if (!world.method_8320(method_24515()).method_26215()) {
            method_7488(new class_239(class_239.class_240.field_1332));
        }
    }
}
