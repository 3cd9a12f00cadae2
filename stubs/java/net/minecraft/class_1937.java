// Stand-in for the game's world.World: a flat world (stone up to y=63, open sky above) with a block map over it,
// its entities, a world border, a seedable random and a record of sounds and world events; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    public final boolean field_9236; // isClient
    public long timeOfDay;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2784 worldBorder = new class_2784();
    private final class_5819 random;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.random = new class_5819(seed);
    }

    public long method_8532() {
        return timeOfDay;
    }

    public boolean isDay() {
        // Only the clock decides here: ticks 0 to 11999 of each 24000 count as day, whereas the
        // game also looks at how dark the sky is.
        return timeOfDay % 24000L < 12000L;
    }

    public class_5321<class_1937> method_27983() {
        return field_25179;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_1266 method_8404(class_2338 pos) {
        return new class_1266();
    }

    public class_2784 method_8621() {
        return worldBorder;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2248 flat = pos.method_10264() <= 63 ? class_2246.field_10340 : class_2246.field_10124;
        return blocks.getOrDefault(pos, flat.method_9564());
    }

    /**
     * The flags are ignored and no neighbour updates run here, and it returns true even when the
     * state does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Here the drop flag, breaker and update depth are ignored, so nothing drops and no break
     * effect is recorded.
     */
    public boolean method_30093(class_2338 pos, boolean drop, class_1297 breaker, int maxUpdateDepth) {
        return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int y = Math.max(63, blocks.keySet().stream().filter(pos -> pos.method_10263() == x && pos.method_10260() == z)
                .mapToInt(class_2338::method_10264).max().orElse(63));
        while (y >= -64 && method_8320(new class_2338(x, y, z)).method_26215()) {
            y--;
        }
        return y + 1;
    }

    public boolean method_8311(class_2338 pos) {
        return method_8624(class_2902.class_2903.field_13203, pos.method_10263(), pos.method_10260()) <= pos.method_10264();
    }

    public int method_22339(class_2338 pos) {
        return method_8311(pos) ? 15 : 0;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound.id() + " at " + pos);
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        events.add("event " + eventId + " at " + pos);
    }

    protected <T> List<T> select(Class<T> type, Predicate<? super T> predicate) {
        return entities.stream().filter(entity -> entity.method_5805() && type.isInstance(entity))
                .map(type::cast).filter(predicate).toList();
    }

    /**
     * Entities count as points at their position here, not as boxes that overlap the area.
     */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return select(type, entity -> !entity.method_7325() && box.method_1008(entity.x, entity.y, entity.z));
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        return select(filter.type, entity -> box.method_1008(entity.x, entity.y, entity.z) && predicate.test(entity));
    }
}
