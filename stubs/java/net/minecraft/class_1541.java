// Stand-in for the game's entity.TntEntity: counts its fuse down and is removed, with no explosion; not the game's code.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(class_1299.field_6063, world);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (--fuse <= 0) {
            method_31472();
        }
    }
}
