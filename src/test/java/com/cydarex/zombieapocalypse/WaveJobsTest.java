/*
 * Checks nightly wave behaviour in started worlds: the announcement text and where zombies spawn,
 * calm nights from the config, and the spawn-ring distances. It also covers the blood-night lord,
 * daytime pests and rage from night nine. Finally it checks that zombies never burn, and that
 * hostile mobs loaded at y 25 or above are removed outside the nether. The near helper counts
 * living zombies within 50 blocks of a player, comparing squared distance against 2500.
 */
package com.cydarex.zombieapocalypse;

import static com.cydarex.zombieapocalypse.Game.living;
import static com.cydarex.zombieapocalypse.Game.player;
import static com.cydarex.zombieapocalypse.Game.spawn;
import static com.cydarex.zombieapocalypse.Game.tick;
import static com.cydarex.zombieapocalypse.Game.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cydarex.zombieapocalypse.entity.PestZombieEntity;
import com.cydarex.zombieapocalypse.entity.ZombieLordEntity;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

class WaveJobsTest {
    private static long near(class_3218 world, class_3222 player) {
        return living(world, class_1642.class).stream().filter(z -> z.method_5858(player) <= 50 * 50).count();
    }

    @Test
    void waveNightIsAnnouncedOnceAndSpawnsAroundSurvivalPlayersOnly() {
        class_3218 world = world(13000);
        // A second, creative player far away at 1000,1000 must get no zombies around it.
        class_3222 creative = new class_3222(world);
        creative.creative = true;
        creative.method_5725(new class_2338(1000, 64, 1000), 0.0F, 0.0F);
        world.method_8649(creative);
        tick(world, 80);
        // Night 1 divides by neither 3 nor 7, so the multiplier is 2 and the wave is called small.
        assertEquals(List.of("Small wave 1: spawn x2."), player(world).messages);
        assertTrue(near(world, player(world)) > 0);
        assertEquals(0, near(world, creative));

        // 61000 is night 3, divisible by 3, so it is a big wave with multiplier 5.
        class_3218 bigWave = world(2 * 24000 + 13000);
        tick(bigWave, 1);
        assertEquals(List.of("Big wave 3: spawn x5."), player(bigWave).messages);
    }

    @Test
    void calmNightsHaveNoWave() throws Exception {
        // With one calm day, night 1 stays quiet and night 2 is announced as wave 1, so wave
        // numbers count from the end of the calm days.
        Game.calmDays("1");
        try {
            class_3218 calm = world(13000);
            tick(calm, 80);
            assertTrue(player(calm).messages.isEmpty());
            assertTrue(living(calm, class_1642.class).isEmpty());
            class_3218 firstWave = world(24000 + 13000);
            tick(firstWave, 1);
            assertEquals(List.of("Small wave 1: spawn x2."), player(firstWave).messages);
        } finally {
            // Resets to 0 even when an assertion fails, so later tests in the same JVM see the
            // default.
            Game.calmDays("0");
        }
    }

    @Test
    void waveZombiesStandInTheRingAroundTheirPlayer() {
        // Night 2, and 1200 ticks is long enough for at least 20 zombies to spawn.
        class_3218 world = world(24000 + 13000);
        tick(world, 1200);
        List<class_1642> zombies = living(world, class_1642.class);
        assertTrue(zombies.size() >= 20);
        for (class_1642 zombie : zombies) {
            // Offsets are measured from 0.5,0.5, the centre of the player's block, and the
            // distance must lie in the ring from 24 to 48.
            double dx = zombie.method_23317() - 0.5;
            double dz = zombie.method_23321() - 0.5;
            double distance = Math.sqrt(dx * dx + dz * dz);
            assertTrue(distance >= 24 && distance <= 48, "distance " + distance);
        }
    }

    @Test
    void bloodNightBringsOneAnnouncedZombieLord() {
        // Night 7 is a blood night: the lord message follows the wave message, and only one lord
        // is alive after 600 ticks.
        class_3218 world = world(6 * 24000 + 13000);
        tick(world, 600);
        assertEquals(1, living(world, ZombieLordEntity.class).size());
        assertEquals(List.of("Blood night 7: spawn x8. Zombie Lord is hunting.", "The Zombie Lord has arrived!"),
                player(world).messages);
    }

    @Test
    void pestsComeByDayAfterThreeWaveNightsUnderOpenSky() {
        // 49000 is the morning after only two completed nights, (49000+1000)/24000 = 2, so no
        // pests yet; 73000 gives 3.
        class_3218 early = world(2 * 24000 + 1000);
        tick(early, 120);
        assertTrue(living(early, PestZombieEntity.class).isEmpty());

        class_3218 world = world(3 * 24000 + 1000);
        tick(world, 120);
        List<PestZombieEntity> pests = living(world, PestZombieEntity.class);
        assertFalse(pests.isEmpty());
        // Each pest must stand where method_8311 reports true for its block.
        pests.forEach(pest -> assertTrue(world.method_8311(pest.method_24515())));
    }

    @Test
    void rageFromWaveNightNineIsAnnouncedOnceAndReachesEveryZombie() {
        // 204990 is ten ticks before night 9 begins, so this first zombie is spawned without rage.
        // After 100 ticks, both it and a zombie spawned later carry the rage tag and can break
        // doors.
        class_3218 world = world(8 * 24000 + 12990);
        class_1642 early = spawn(world, class_1299.field_6051, 5, 64, 0);
        assertFalse(early.canBreakDoors);
        tick(world, 100);
        class_1642 late = spawn(world, class_1299.field_6051, 6, 64, 0);
        for (class_1642 zombie : List.of(early, late)) {
            assertTrue(zombie.method_5752().contains("zombieapocalypse_rage") && zombie.canBreakDoors);
        }
        // The rage message is sent exactly once, even with two zombies affected.
        assertEquals(1, player(world).messages.stream().filter(m -> m.equals("Ты их разозлил.")).count());

        // A newly started world at night 9 sends the message again, since loading a world resets
        // the tracking.
        class_3218 reloaded = world(8 * 24000 + 13000);
        tick(reloaded, 1);
        assertTrue(player(reloaded).messages.contains("Ты их разозлил."));
    }

    @Test
    void zombiesDoNotBurnAndAreExtinguished() {
        class_3218 world = world(1000);
        class_1642 zombie = spawn(world, class_1299.field_6051, 5, 64, 0);
        tick(world, 5);
        assertFalse(zombie.method_5809());
        // Sets it burning directly; after 20 ticks it must be extinguished.
        zombie.fireTicks = 100;
        tick(world, 20);
        assertFalse(zombie.method_5809());
    }

    @Test
    void hostileMobsLoadingHighAreRemoved() {
        // A plain hostile mob type built inline and not registered, so the rule is tested on
        // something that is not a zombie.
        class_1299<class_1588> skeleton = class_1299.class_1300.<class_1588>method_5903(
                (type, world) -> new class_1588(type, world) { }, class_1311.field_6302).method_5905("skeleton");
        class_3218 world = world(1000);
        // At y 25 the mob is removed at once and at y 24 it stays; in the nether world y 25 is
        // kept.
        assertFalse(spawn(world, skeleton, 5, 25, 0).method_5805());
        assertTrue(spawn(world, skeleton, 5, 24, 0).method_5805());
        class_3218 nether = new class_3218(0L) {
            @Override
            public class_5321<class_1937> method_27983() {
                return new class_5321<>(class_2960.method_60655("minecraft", "the_nether"));
            }
        };
        assertTrue(spawn(nether, skeleton, 5, 25, 0).method_5805());
    }
}
