// Stand-in for the game's entity.player.PlayerEntity; not the game's code.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public boolean method_7337() {
        return false;
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }
}
