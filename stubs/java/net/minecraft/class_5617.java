// Stand-in for the game's client.render.entity.EntityRendererFactory; not the game's code.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_3886 create(class_5618 context);

    final class class_5618 {
    }
}
