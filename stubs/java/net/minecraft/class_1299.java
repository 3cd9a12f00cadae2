// Stand-in for the game's entity.EntityType, with the vanilla types the stand-in game uses; not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1299<T extends class_1297> {
    /**
     * Only four of the game's entity types exist in this stub, and the player, TNT and potion
     * types have no factory, so create() on them throws a NullPointerException; in the game the
     * player type's create gives null and the TNT and potion types build their entity.
     */
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F)); // ZOMBIE
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715)); // PLAYER
    public static final class_1299<class_1541> field_6063 = register("tnt", class_1300.<class_1541>method_5903(null, class_1311.field_17715).method_17687(0.98F, 0.98F)); // TNT
    public static final class_1299<class_1686> field_6045 = register("potion", class_1300.<class_1686>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F)); // POTION

    static {
        FabricDefaultAttributeRegistry.register(field_6051, class_1642.method_26940());
    }

    private final class_4049<T> factory;
    public final class_4048 dimensions;

    private class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", name), builder.method_5905(name));
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_4048 dimensions = new class_4048(0.6F, 1.8F);

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        // The stand-in game has no natural spawning, so the spawn group is not kept.
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            dimensions = new class_4048(width, height);
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, dimensions);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
