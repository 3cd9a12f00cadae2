/*
 * Drives a day/night zombie wave system for the dimension whose key equals class_1937.field_25179,
 * run from a world-tick callback and an entity-load callback that registerEvents installs. On each
 * tick the code turns the value of method_8532 and the configured calm days into a wave-night
 * count through WaveMath. It then takes one branch: daylight pest spawns, or at night an
 * announcement, a possible boss and periodic wave spawns around players. Per-dimension state lives
 * in four static maps keyed by method_27983, and that state keeps announcements, bosses and the
 * one-time rage switch from repeating. Every spawn position comes from findSpawnPosition, which
 * samples a ring around a player.
 */
package com.cydarex.zombieapocalypse;

import com.cydarex.zombieapocalypse.entity.BuilderZombieEntity;
import com.cydarex.zombieapocalypse.entity.LeechZombieEntity;
import com.cydarex.zombieapocalypse.entity.PestZombieEntity;
import com.cydarex.zombieapocalypse.entity.PoisonZombieEntity;
import com.cydarex.zombieapocalypse.entity.SpeedyZombieEntity;
import com.cydarex.zombieapocalypse.entity.SummonerZombieEntity;
import com.cydarex.zombieapocalypse.entity.TitanZombieEntity;
import com.cydarex.zombieapocalypse.entity.ZombieLordEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

public final class ZombieWaveManager {
    /**
     * Tick periods: night waves fire when the value of method_8532 is a multiple of 40, and
     * daytime pests fire on multiples of 60.
     */
    private static final long NIGHT_WAVE_SPAWN_INTERVAL = 40L;
    private static final long DAY_PEST_SPAWN_INTERVAL = 60L;
    /**
     * Rage switches on once the wave-night count, after calm days are subtracted, reaches 9.
     */
    private static final long RAGE_START_NIGHT = 9L;
    /**
     * This tag goes on each enraged class_1642 so the rage change is made at most once per entity.
     */
    private static final String RAGE_TAG = "zombieapocalypse_rage";
    /**
     * Holds the last wave night announced for each dimension key, so announceNight sends each
     * night's message only once.
     */
    private static final Map<class_5321<class_1937>, Long> ANNOUNCED_NIGHTS = new HashMap<>();
    /**
     * Holds the last wave night for which a boss spawned; it is written only after the boss is
     * added, so failed attempts get retried.
     */
    private static final Map<class_5321<class_1937>, Long> SPAWNED_BOSS_NIGHT = new HashMap<>();
    /**
     * Only activateIronWard sets this, and resetTracking leaves it alone, so once set it stays on
     * for that key.
     */
    private static final Map<class_5321<class_1937>, Boolean> IRON_WARD_ACTIVE = new HashMap<>();
    /**
     * True once rage has been announced and applied to all loaded class_1642 entities for this
     * key.
     */
    private static final Map<class_5321<class_1937>, Boolean> RAGE_APPLIED = new HashMap<>();

    private ZombieWaveManager() {
    }

    public static void registerEvents() {
        ServerTickEvents.END_WORLD_TICK.register(ZombieWaveManager::onWorldTick);
        // class_1642 entities return early after the rage check, so they never reach the removal
        // test below.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1642 zombie) {
                applyRageIfNeeded(world, zombie);
                return;
            }
            // Other hostile mobs loading at block Y 25 or higher in the overworld are removed
            if (entity instanceof class_1588 hostile && hostile.method_31478() >= 25
                    && world.method_27983().equals(class_1937.field_25179)) {
                hostile.method_31472();
            }
        });
    }

    /**
     * Clears the per-night and rage markers so later ticks can announce, spawn a boss and apply
     * rage again; the iron ward flag is kept.
     */
    public static void resetTracking(class_3218 world) {
        class_5321<class_1937> key = world.method_27983();
        ANNOUNCED_NIGHTS.remove(key);
        SPAWNED_BOSS_NIGHT.remove(key);
        RAGE_APPLIED.remove(key);
    }

    public static void activateIronWard(class_3218 world) {
        IRON_WARD_ACTIVE.put(world.method_27983(), true);
    }

    private static boolean isIronWardActive(class_3218 world) {
        return Boolean.TRUE.equals(IRON_WARD_ACTIVE.get(world.method_27983()));
    }

    /**
     * At night the wave-night count is the night number minus calm days; by day it is completed
     * nights minus calm days, floored at 0. Example with 2 calm days: night 11 gives 9, so rage is
     * active; by day, 10 completed nights give 8, so rage is not active yet.
     */
    public static boolean isRageActive(class_3218 world) {
        int calmDays = ModConfig.getCalmDaysBeforeWaves();
        long dayTime = world.method_8532();
        long waveNight;
        if (WaveMath.isNight(dayTime)) {
            long night = WaveMath.getNightNumber(dayTime);
            waveNight = night - calmDays;
        } else {
            waveNight = Math.max(0L, WaveMath.getCompletedNights(dayTime) - calmDays);
        }
        return waveNight >= RAGE_START_NIGHT;
    }

    private static void applyRageIfNeeded(class_3218 world, class_1642 zombie) {
        if (!isRageActive(world)) {
            return;
        }
        // The tag check turns repeated calls, from the load event and from applyRageToAll, into
        // no-ops for the same entity.
        if (zombie.method_5752().contains(RAGE_TAG)) {
            return;
        }
        zombie.method_5780(RAGE_TAG);
        zombie.method_7201(true);
    }

    private static void onWorldTick(class_3218 world) {
        if (!world.method_27983().equals(class_1937.field_25179)) {
            return;
        }
        // extinguishAllZombies runs once every 20 ticks rather than on every tick.
        if (world.method_8532() % 20L == 0L) {
            extinguishAllZombies(world);
        }

        int calmDays = ModConfig.getCalmDaysBeforeWaves();
        long dayTime = world.method_8532();
        // RAGE_APPLIED limits the announcement and the bulk rage pass to once per key; entities
        // loaded later get rage through the load event instead.
        if (isRageActive(world) && !Boolean.TRUE.equals(RAGE_APPLIED.get(world.method_27983()))) {
            announceRage(world);
            applyRageToAll(world);
            RAGE_APPLIED.put(world.method_27983(), true);
        }
        // Outside night only pests spawn: from wave night 3 on, while WaveMath.isDaylight holds,
        // on every 60th tick. Example: with 2 calm days and 5 completed nights, waveNights is 3,
        // so pests start.
        if (!WaveMath.isNight(dayTime)) {
            long completedNights = WaveMath.getCompletedNights(dayTime);
            long waveNights = Math.max(0L, completedNights - calmDays);
            if (waveNights >= 3L && WaveMath.isDaylight(dayTime) && dayTime % DAY_PEST_SPAWN_INTERVAL == 0L) {
                spawnDayPests(world, waveNights);
            }
            return;
        }

        long night = WaveMath.getNightNumber(dayTime);
        long waveNight = night - calmDays;
        // Calm nights give zero or negative values here and produce no announcement and no spawns.
        if (waveNight <= 0L) {
            return;
        }

        // This runs on every night tick, but the map check inside limits the message to one per
        // wave night.
        announceNight(world, waveNight);

        if (WaveMath.isBloodNight(waveNight)) {
            trySpawnBoss(world, waveNight);
        }

        // Wave spawns run every 40th tick, independent of the boss check above.
        if (world.method_8532() % NIGHT_WAVE_SPAWN_INTERVAL == 0L) {
            spawnWaveAroundPlayers(world, waveNight);
        }
    }

    /**
     * Used only on the tick when rage first becomes active for this key.
     */
    private static void applyRageToAll(class_3218 world) {
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1642 zombie) {
                applyRageIfNeeded(world, zombie);
            }
        }
    }

    private static void announceRage(class_3218 world) {
        class_2561 message = class_2561.method_43470("Ты их разозлил.").method_27695(class_124.field_1061, class_124.field_1067);
        for (class_3222 player : world.method_18456()) {
            player.method_7353(message, false);
        }
    }

    /**
     * The message tier is checked in the order blood night, big wave, small wave, so a night
     * matching both of the first two shows as a blood night.
     */
    private static void announceNight(class_3218 world, long night) {
        class_5321<class_1937> key = world.method_27983();
        Long announced = ANNOUNCED_NIGHTS.get(key);
        if (announced != null && announced == night) {
            return;
        }

        ANNOUNCED_NIGHTS.put(key, night);
        int multiplier = WaveMath.getSpawnMultiplier(night);
        class_2561 message;
        if (WaveMath.isBloodNight(night)) {
            message = class_2561.method_43470("Blood night " + night + ": spawn x" + multiplier + ". Zombie Lord is hunting.")
                .method_27695(class_124.field_1079, class_124.field_1067);
        } else if (WaveMath.isBigWave(night)) {
            message = class_2561.method_43470("Big wave " + night + ": spawn x" + multiplier + ".")
                .method_27692(class_124.field_1061);
        } else {
            message = class_2561.method_43470("Small wave " + night + ": spawn x" + multiplier + ".")
                .method_27692(class_124.field_1065);
        }
        for (class_3222 player : world.method_18456()) {
            player.method_7353(message, false);
        }
    }

    private static void extinguishAllZombies(class_3218 world) {
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1642 zombie && zombie.method_5809()) {
                zombie.method_5646();
            }
        }
    }

    /**
     * A boss appears at most once per wave night per key, only on ticks divisible by 200, and 18
     * to 32 blocks from a random player that passes getRandomEligiblePlayer's filter.
     */
    private static void trySpawnBoss(class_3218 world, long night) {
        class_5321<class_1937> key = world.method_27983();
        Long lastSpawn = SPAWNED_BOSS_NIGHT.get(key);
        if (lastSpawn != null && lastSpawn == night) {
            return;
        }

        // If no player or no spot is found, SPAWNED_BOSS_NIGHT stays unchanged and the attempt
        // repeats 200 ticks later.
        if (world.method_8532() % 200L != 0L) {
            return;
        }

        class_3222 player = getRandomEligiblePlayer(world);
        if (player == null) {
            return;
        }

        class_2338 spawnPos = findSpawnPosition(world, player.method_24515(), world.method_8409(), 18, 32);
        if (spawnPos == null) {
            return;
        }

        ZombieLordEntity boss = new ZombieLordEntity(ModEntities.ZOMBIE_LORD, world);
        boss.method_5725(spawnPos, world.method_8409().method_43057() * 360.0f, 0.0f);
        boss.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
        world.method_8649(boss);
        // The night is recorded only here, after method_8649, so it counts as done only when a
        // boss was actually added.
        SPAWNED_BOSS_NIGHT.put(key, night);

        class_2561 message = class_2561.method_43470("The Zombie Lord has arrived!")
            .method_27695(class_124.field_1079, class_124.field_1067);
        for (class_3222 onlinePlayer : world.method_18456()) {
            onlinePlayer.method_7353(message, false);
        }
    }

    /**
     * Players for whom method_7325 or method_7337 is true are skipped. Each other player gets a
     * fixed number of attempts, and any attempt that finds no spot is simply lost.
     */
    private static void spawnWaveAroundPlayers(class_3218 world, long night) {
        int multiplier = WaveMath.getSpawnMultiplier(night);
        // This is about a third of the multiplier: multiplier 1 gives 0, raised to 1 by the floor;
        // 5 gives 2; 8 gives 3.
        int attemptsPerPlayer = Math.max(1, (multiplier + 1) / 3);
        for (class_3222 player : world.method_18456()) {
            if (player.method_7325() || player.method_7337()) {
                continue;
            }

            for (int i = 0; i < attemptsPerPlayer; i++) {
                class_2338 spawnPos = findSpawnPosition(world, player.method_24515(), world.method_8409(), 24, 48);
                if (spawnPos == null) {
                    continue;
                }

                class_1642 zombie = createWaveZombie(world, night, world.method_8409());
                spawnZombie(world, zombie, spawnPos);
            }
        }
    }

    /**
     * The iron ward blocks all daytime pests, and each player gets either 1 or 2 attempts.
     */
    private static void spawnDayPests(class_3218 world, long waveNights) {
        if (isIronWardActive(world)) {
            return;
        }
        // The base grows by 1 every two wave nights past the third and is capped at 6: waveNights
        // 3 gives 1, 7 gives 3, and 13 or more gives 6.
        int baseAttempts = Math.max(1, 1 + (int) Math.min(5L, (waveNights - 3L) / 2L));
        // Dividing by three and rounding up gives 1 attempt for a base of 1 to 3 and 2 attempts
        // for 4 to 6.
        int attemptsPerPlayer = Math.max(1, (int) Math.ceil(baseAttempts / 3.0));
        for (class_3222 player : world.method_18456()) {
            if (player.method_7325() || player.method_7337()) {
                continue;
            }

            for (int i = 0; i < attemptsPerPlayer; i++) {
                class_2338 spawnPos = findSpawnPosition(world, player.method_24515(), world.method_8409(), 18, 36);
                if (spawnPos == null) {
                    continue;
                }
                // Pests only appear in bright, open-sky spots
                if (!world.method_8311(spawnPos) || world.method_22339(spawnPos) < 11) {
                    continue;
                }

                PestZombieEntity pest = new PestZombieEntity(ModEntities.PEST_ZOMBIE, world);
                spawnZombie(world, pest, spawnPos);
            }
        }
    }

    /**
     * Draws one roll from 0 to 99 and walks the checks in order, so an earlier branch wins over
     * any overlapping later range. Example on night 2 when neither blood night nor big wave
     * applies: pest, poison and summoner need later nights, so rolls 0 to 69 give
     * SpeedyZombieEntity, 70 to 73 give BuilderZombieEntity, and 74 to 99 give a plain class_1642.
     */
    private static class_1642 createWaveZombie(class_3218 world, long night, class_5819 random) {
        int roll = random.method_43048(100);
        if (WaveMath.isBloodNight(night) && roll < 10) {
            return new SummonerZombieEntity(ModEntities.SUMMONER_ZOMBIE, world);
        }
        if (WaveMath.isBigWave(night) && roll < 18) {
            return new TitanZombieEntity(ModEntities.TITAN_ZOMBIE, world);
        }
        // With the ward off and night 4 or later, rolls below 40 that no earlier branch took
        // become pests, leaving poison only 40 to 43 and summoner only 44 to 45.
        if (!isIronWardActive(world) && night >= 4 && roll < 40) {
            return new PestZombieEntity(ModEntities.PEST_ZOMBIE, world);
        }
        if (night >= 3 && roll < 44) {
            return new PoisonZombieEntity(ModEntities.POISON_ZOMBIE, world);
        }
        if (night >= 5 && roll < 46) {
            return new SummonerZombieEntity(ModEntities.SUMMONER_ZOMBIE, world);
        }
        if (roll < 70) {
            return new SpeedyZombieEntity(ModEntities.SPEEDY_ZOMBIE, world);
        }
        if (roll < 74) {
            return new BuilderZombieEntity(ModEntities.BUILDER_ZOMBIE, world);
        }
        // Leech takes rolls 74 to 79 from night 4 on; before that, those rolls fall through to the
        // plain class_1642.
        if (night >= 4 && roll < 80) {
            return new LeechZombieEntity(ModEntities.LEECH_ZOMBIE, world);
        }
        return new class_1642(world);
    }

    private static void spawnZombie(class_3218 world, class_1642 zombie, class_2338 spawnPos) {
        zombie.method_5725(spawnPos, world.method_8409().method_43057() * 360.0f, 0.0f);
        zombie.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
        world.method_8649(zombie);
    }

    /**
     * Picks uniformly among players passing the same two checks used elsewhere; it returns null
     * when no player qualifies, and the caller then skips.
     */
    private static class_3222 getRandomEligiblePlayer(class_3218 world) {
        List<class_3222> players = world.method_18766(player -> !player.method_7325() && !player.method_7337());
        if (players.isEmpty()) {
            return null;
        }
        return players.get(world.method_8409().method_43048(players.size()));
    }

    // Tries up to 20 random surface spots within the ring [minRadius, maxRadius] around center
    private static class_2338 findSpawnPosition(class_3218 world, class_2338 center, class_5819 random, int minRadius, int maxRadius) {
        for (int i = 0; i < 20; i++) {
            // Offsets run from -maxRadius to +maxRadius; with maxRadius 48 the bound is 97, so
            // offsets range from -48 to 48.
            int x = center.method_10263() + random.method_43048(maxRadius * 2 + 1) - maxRadius;
            int z = center.method_10260() + random.method_43048(maxRadius * 2 + 1) - maxRadius;
            // Example with the ring 24 to 48: dx 10 and dz 20 give 500, below 576, so the point is
            // rejected; dx 30 and dz 30 give 1800, inside 576 to 2304, so it is kept.
            int dx = x - center.method_10263();
            int dz = z - center.method_10260();
            // Sampling is over a square of side 2*maxRadius+1; points closer than minRadius or
            // farther than maxRadius are rejected.
            if (dx * dx + dz * dz < minRadius * minRadius || dx * dx + dz * dz > maxRadius * maxRadius) {
                continue;
            }

            // Y comes from method_8624 for the chosen column. The candidate must then pass
            // method_11952, the blocks at it and at method_10084 must both pass method_26215, and
            // the block at method_10074 must fail it.
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 spawnPos = new class_2338(x, y, z);
            if (!world.method_8621().method_11952(spawnPos)) {
                continue;
            }
            if (!world.method_8320(spawnPos).method_26215() || !world.method_8320(spawnPos.method_10084()).method_26215()) {
                continue;
            }
            if (world.method_8320(spawnPos.method_10074()).method_26215()) {
                continue;
            }

            return spawnPos;
        }
        // All 20 samples failed; every caller skips that spawn when it gets null.
        return null;
    }
}
