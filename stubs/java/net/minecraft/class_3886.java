// Stand-in for the game's client.render.entity.ZombieEntityRenderer: rendering only scales the model; not the game's code.
package net.minecraft;

public class class_3886 {
    public class_3886(class_5617.class_5618 context) {
    }

    public class_2960 method_4163(class_1642 entity) {
        return class_2960.method_60655("minecraft", "textures/entity/zombie/zombie.png");
    }

    protected void method_4042(class_1642 entity, class_4587 matrices, float amount) {
    }

    public void render(class_1642 entity, class_4587 matrices, float tickDelta) {
        method_4042(entity, matrices, tickDelta);
    }
}
