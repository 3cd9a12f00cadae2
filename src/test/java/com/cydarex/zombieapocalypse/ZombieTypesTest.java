/*
 * Checks each custom zombie's behaviour in a world started on a calm morning and, where it
 * matters, on a rage morning. Each check compares effects, health, blocks or velocity after set
 * tick counts. CALM_DAY is time 1000, with (1000+1000)/24000 = 0 completed nights. RAGE_DAY is
 * 215000, the tick at which getCompletedNights first reaches 9.
 */
package com.cydarex.zombieapocalypse;

import static com.cydarex.zombieapocalypse.Game.living;
import static com.cydarex.zombieapocalypse.Game.player;
import static com.cydarex.zombieapocalypse.Game.spawn;
import static com.cydarex.zombieapocalypse.Game.tick;
import static com.cydarex.zombieapocalypse.Game.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cydarex.zombieapocalypse.entity.BuilderZombieEntity;
import com.cydarex.zombieapocalypse.entity.LeechZombieEntity;
import com.cydarex.zombieapocalypse.entity.PestZombieEntity;
import com.cydarex.zombieapocalypse.entity.SpeedyZombieEntity;
import com.cydarex.zombieapocalypse.entity.SummonerZombieEntity;
import com.cydarex.zombieapocalypse.entity.ZombieLordEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ZombieTypesTest {
    private static final long CALM_DAY = 1000;
    private static final long RAGE_DAY = 9 * 24000 - 1000;

    private static class_2248 block(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * Counts only exact class_1642 instances, since living also matches subclasses and would
     * include the mod's own types.
     */
    private static long vanillaZombies(class_3218 world) {
        return living(world, class_1642.class).stream().filter(z -> z.getClass() == class_1642.class).count();
    }

    @Test
    void builderPillarsUpTowardAPlayerAbove() {
        class_3218 world = world(CALM_DAY);
        // A three-block stone column at x 0 puts the player at y 67, three above the builder.
        for (int y = 64; y < 67; y++) {
            world.method_8652(new class_2338(0, y, 0), class_2246.field_10340.method_9564(), 3);
        }
        player(world).method_5725(new class_2338(0, 67, 0), 0.0F, 0.0F);
        BuilderZombieEntity builder = spawn(world, ModEntities.BUILDER_ZOMBIE, 3, 64, 0);
        tick(world, 5);
        // After 5 ticks the builder has placed a block at its own feet and stands one higher, at
        // 65.
        assertEquals(class_2246.field_10445, block(world, 3, 64, 0));
        assertEquals(65, builder.method_31478());
    }

    @Test
    void builderBridgesAndTunnelsOnItsLevelAndDigsDownToAPlayerBelow() {
        class_3218 world = world(CALM_DAY);
        // The same block value written at 4,63 must be found at 4,64 afterwards, while 4,63 must
        // hold the block the builder places.
        world.method_8652(new class_2338(4, 63, 0), class_2246.field_10124.method_9564(), 3);
        world.method_8652(new class_2338(4, 64, 0), class_2246.field_10340.method_9564(), 3);
        spawn(world, ModEntities.BUILDER_ZOMBIE, 5, 64, 0);
        tick(world, 40);
        assertEquals(class_2246.field_10445, block(world, 4, 63, 0));
        assertEquals(class_2246.field_10124, block(world, 4, 64, 0));

        class_3218 below = world(CALM_DAY);
        // The player at y 60 is below the builder at 64, so the block at 4,63 must end up with the
        // value the builder digs it to.
        player(below).method_5725(new class_2338(0, 60, 0), 0.0F, 0.0F);
        spawn(below, ModEntities.BUILDER_ZOMBIE, 5, 64, 0);
        tick(below, 10);
        assertEquals(class_2246.field_10124, block(below, 4, 63, 0));
    }

    @Test
    void builderBreaksObsidianOnlyInRageAndNeverBedrock() {
        // Same setup on both days: only the rage run may clear 4,64, and the block at 4,65 must
        // survive both runs.
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            world.method_8652(new class_2338(4, 64, 0), class_2246.field_10540.method_9564(), 3);
            world.method_8652(new class_2338(4, 65, 0), class_2246.field_9987.method_9564(), 3);
            spawn(world, ModEntities.BUILDER_ZOMBIE, 5, 64, 0);
            tick(world, 40);
            assertEquals(time == RAGE_DAY ? class_2246.field_10124 : class_2246.field_10540, block(world, 4, 64, 0));
            assertEquals(class_2246.field_9987, block(world, 4, 65, 0));
        }
    }

    @Test
    void leechDrainsItsTargetAndHeals() {
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            // The leech starts 10 damaged. After 20 ticks its health must read 8 in calm and 10 in
            // rage, and the player carries two effects, plus a third in rage.
            LeechZombieEntity leech = spawn(world, ModEntities.LEECH_ZOMBIE, 1, 64, 0);
            leech.method_5643(new class_1282("test", null), 10.0F);
            tick(world, 20);
            boolean rage = time == RAGE_DAY;
            var effects = player(world).effects;
            assertTrue(effects.containsKey(class_1294.field_5911) && effects.containsKey(class_1294.field_5903));
            assertEquals(rage, effects.containsKey(class_1294.field_5909));
            assertEquals(rage ? 10.0F : 8.0F, leech.method_6032());
        }
    }

    @Test
    void pestSlowsOnlyInRageAndIsSmall() {
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            PestZombieEntity pest = spawn(world, ModEntities.PEST_ZOMBIE, 1, 64, 0);
            tick(world, 20);
            // The player starts at 20 health (see the summoner test), so the pest deals 2.5 in 20
            // ticks on both days.
            assertEquals(17.5F, player(world).method_6032());
            assertEquals(time == RAGE_DAY, player(world).effects.containsKey(class_1294.field_5909));
            // The 0.6 width from registration, scaled by 0.7.
            assertEquals(0.6 * 0.7, pest.method_5829().maxX() - pest.method_5829().minX(), 1.0E-6);
        }
    }

    @Test
    void poisonZombieSplashesOnlyThePlayer() {
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            spawn(world, ModEntities.POISON_ZOMBIE, 6, 64, 0);
            // A vanilla zombie beside the player must receive nothing from the splash.
            class_1642 beside = spawn(world, class_1299.field_6051, 0, 64, 3);
            tick(world, 140);
            var poison = player(world).effects.get(class_1294.field_5899);
            // The poison's method_5578 value is 1 in rage and 0 otherwise, and exactly one event
            // 2002 is recorded in 140 ticks.
            assertEquals(time == RAGE_DAY ? 1 : 0, poison.method_5578());
            assertTrue(beside.effects.isEmpty());
            assertEquals(1, world.events.stream().filter(event -> event.startsWith("event 2002")).count());
        }
    }

    /**
     * Returns the speedy zombie's x velocity after tick 20; an upward velocity set before the last
     * tick makes it airborne.
     */
    private static double dashSpeedAfterTwentyTicks(long time, boolean airborne) {
        class_3218 world = world(time);
        SpeedyZombieEntity speedy = spawn(world, ModEntities.SPEEDY_ZOMBIE, 4, 64, 0);
        tick(world, 19);
        if (airborne) {
            speedy.method_18799(new class_243(0, 1, 0));
        }
        tick(world, 1);
        return speedy.method_18798().field_1352;
    }

    @Test
    void speedyDashesOnlyInRageAndOnTheGround() {
        // From x 4 the player lies toward negative x, so a grounded dash in rage gives -0.6; calm
        // or airborne gives 0.
        assertEquals(-0.6, dashSpeedAfterTwentyTicks(RAGE_DAY, false), 1.0E-6);
        assertEquals(0.0, dashSpeedAfterTwentyTicks(CALM_DAY, false));
        assertEquals(0.0, dashSpeedAfterTwentyTicks(RAGE_DAY, true));
    }

    @Test
    void summonerNeverHurtsAndSummonsMoreInRage() {
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            spawn(world, ModEntities.SUMMONER_ZOMBIE, 1, 64, 0);
            // The count includes the summoner itself: 3 means two summoned in calm, 4 means three
            // summoned in rage.
            tick(world, 100);
            assertEquals(20.0F, player(world).method_6032());
            assertEquals(time == RAGE_DAY ? 4 : 3, living(world, class_1642.class).size());
        }
    }

    @Test
    void summonerSummonsNonePastTheCrowdCap() {
        // A grid of 24 vanilla zombies at x 36 to 43 and z 0 to 2, plus the summoner, makes 25,
        // and the count must stay 25.
        class_3218 world = world(CALM_DAY);
        spawn(world, ModEntities.SUMMONER_ZOMBIE, 40, 64, 0);
        for (int i = 0; i < 24; i++) {
            spawn(world, class_1299.field_6051, 36 + i % 8, 64, i / 8);
        }
        tick(world, 100);
        assertEquals(25, living(world, class_1642.class).size());
    }

    @Test
    void titanSlamsAndKnocksBackOnlyInRage() {
        for (long time : new long[] {CALM_DAY, RAGE_DAY}) {
            class_3218 world = world(time);
            spawn(world, ModEntities.TITAN_ZOMBIE, 3, 64, 0);
            tick(world, 20);
            boolean rage = time == RAGE_DAY;
            // In rage the slam takes the player from 20 to 14 with x velocity -0.7; in calm both
            // stay unchanged.
            assertEquals(rage ? 14.0F : 20.0F, player(world).method_6032());
            assertEquals(rage ? -0.7 : 0.0, player(world).method_18798().field_1352, 1.0E-6);
        }
    }

    @Test
    void zombieLordShowsItsBossBarAndUsesItsAbilitiesOnTheirTimers() {
        class_3218 world = world(CALM_DAY);
        class_3222 player = player(world);
        // Spawning the lord adds one boss bar to the player at once.
        ZombieLordEntity lord = spawn(world, ModEntities.ZOMBIE_LORD, 9, 64, 0);
        assertEquals(1, player.bossBars.size());
        // 100 damage from 400 max health leaves the bar at 0.75.
        lord.method_5643(new class_1282("test", null), 100.0F);
        tick(world, 90);
        assertEquals(0.75F, player.bossBars.iterator().next().percent);
        assertEquals(3, living(world, class_1541.class).size());
        tick(world, 10);
        // By tick 100 the player is at 12, pushed toward negative x, and four speedy zombies
        // exist.
        assertEquals(12.0F, player.method_6032());
        assertTrue(player.method_18798().field_1352 < 0);
        assertEquals(4, living(world, SpeedyZombieEntity.class).size());
        // Moves the player back and stops it, so the following abilities act on a still target.
        player.method_5725(new class_2338(0, 64, 0), 0.0F, 0.0F);
        player.method_18799(new class_243(0, 0, 0));
        tick(world, 20);
        // Tick 120 gives twelve vanilla zombies; tick 140 adds the player's effects, one at
        // method_5578 value 1; tick 180 gives two summoners.
        assertEquals(12, vanillaZombies(world));
        tick(world, 20);
        assertEquals(1, player.effects.get(class_1294.field_5903).method_5578());
        assertTrue(player.effects.containsKey(class_1294.field_5899) && player.effects.containsKey(class_1294.field_5909));
        tick(world, 40);
        assertEquals(2, living(world, SummonerZombieEntity.class).size());
        lord.method_31472();
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void zombieLordArmyStandsOnItsCircleAtNegativeCoordinates() {
        class_3218 world = world(CALM_DAY);
        // With the lord at -20,-20, each vanilla zombie must lie 6 from it within sqrt(0.5), about
        // 0.707, which is half a block in both x and z.
        ZombieLordEntity lord = spawn(world, ModEntities.ZOMBIE_LORD, -20, 64, -20);
        tick(world, 120);
        assertEquals(12, vanillaZombies(world));
        for (class_1642 zombie : living(world, class_1642.class)) {
            if (zombie.getClass() == class_1642.class) {
                double distance = Math.sqrt(zombie.method_5858(lord));
                assertTrue(Math.abs(distance - 6.0) <= Math.sqrt(0.5), "distance " + distance);
            }
        }
    }
}
