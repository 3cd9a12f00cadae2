/*
 * Placing the first block records no event. Placing the second plays the beacon activation sound
 * at its position. After that, no pest zombies appear on the following morning. At the next
 * night's wave, at least ten zombies still spawn, but none of them are pests.
 */
package com.cydarex.zombieapocalypse;

import static com.cydarex.zombieapocalypse.Game.living;
import static com.cydarex.zombieapocalypse.Game.player;
import static com.cydarex.zombieapocalypse.Game.tick;
import static com.cydarex.zombieapocalypse.Game.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cydarex.zombieapocalypse.entity.PestZombieEntity;

import java.util.List;

import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

// The ward lasts for the life of the JVM, so it has a test class (and a JVM) of its own.
class IronWardTest {
    @Test
    void placedIronBlockKeepsPestsAwayByDayAndFromWaves() {
        // 73000 is the morning after three completed nights, when WaveJobsTest shows pests do
        // appear without this block.
        class_3218 day = world(3 * 24000 + 1000);
        player(day).placeBlock(new class_2338(2, 64, 0), class_2246.field_10445);
        assertTrue(day.events.isEmpty());
        player(day).placeBlock(new class_2338(3, 64, 0), class_2246.field_10085);
        assertEquals(List.of("sound minecraft:block.beacon.activate at class_2338[x=3, y=64, z=0]"), day.events);
        tick(day, 240);
        assertTrue(living(day, PestZombieEntity.class).isEmpty());

        // 109000 is night 5, a small wave with multiplier 2, so the zombie count proves the wave
        // still runs.
        class_3218 night = world(4 * 24000 + 13000);
        tick(night, 800);
        assertTrue(living(night, class_1642.class).size() >= 10);
        assertTrue(living(night, PestZombieEntity.class).isEmpty());
    }
}
