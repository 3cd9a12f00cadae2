// Stand-in for the game's server.world.ServerWorld: spawns entities (tracked by its players, ENTITY_LOAD fired)
// and ticks; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218(long seed) {
        super(false, seed);
    }

    public List<class_3222> method_18456() {
        return method_18766(player -> true);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return select(class_3222.class, predicate);
    }

    public Iterable<class_1297> method_27909() {
        return new ArrayList<>(entities);
    }

    /**
     * Always true, even for an entity already added, unlike the game, which refuses a duplicate
     * and returns false.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        if (!(entity instanceof class_3222)) {
            method_18456().forEach(entity::method_5837);
        }
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    /** One game tick: the time goes on, every entity ticks, END_WORLD_TICK fires. */
    public void tick() {
        timeOfDay++;
        for (class_1297 entity : method_27909()) {
            if (entity.method_5805()) {
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> !entity.method_5805());
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
