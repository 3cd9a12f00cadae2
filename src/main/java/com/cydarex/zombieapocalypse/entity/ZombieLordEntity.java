/*
 * Builds a boss zombie at scale 3.5 that keeps bossBar in step with its state and runs five
 * abilities, each on its own countdown. Each method_5773 call on a class_3218 world first updates
 * the bar fraction. On every 20th call it may retarget to the nearest eligible player. It then
 * decrements each cooldown; any that reaches zero is reset with a random spread and fires its
 * ability. The abilities are a ring of zombies, SummonerZombieEntity minions, class_1541 drops
 * above players, three effects on players, and a slam that also adds SpeedyZombieEntity minions.
 * method_5837 and method_5742 pass players to the bar, and method_5650 calls method_14094 on it.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ModEntities;

import java.util.Comparator;

import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ZombieLordEntity extends ScaledZombieEntity {
    private final class_3213 bossBar = new class_3213(class_2561.method_43471("entity.zombieapocalypse.zombie_lord"), class_1259.class_1260.field_5784, class_1259.class_1261.field_5795);
    /**
     * The starting values stagger first firings: tnt after 90 calls, slam 100, army 120, cloud
     * 140, summoners 180.
     */
    private int armyCooldown = 120;
    private int summonerCooldown = 180;
    private int tntCooldown = 90;
    private int cloudCooldown = 140;
    private int slamCooldown = 100;

    public ZombieLordEntity(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world, 3.5f);
        // Persistent, so the lord never despawns.
        this.method_5971();
    }

    public static class_5132.class_5133 createZombieLordAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 400.0)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(this.method_5770() instanceof class_3218 world)) {
            return;
        }

        // The fraction is method_6032 over method_6063; e.g. 200 and 400 give 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());

        // Limits the player search to one call in twenty.
        if (this.field_6012 % 20 == 0) {
            // The bound is written as 64.0 * 64.0, i.e. 4096 on method_5858; players passing
            // method_7337 or method_7325 are excluded.
            class_1657 nearest = world.method_18766(p -> !p.method_7337() && !p.method_7325() && p.method_5858(this) <= 64.0 * 64.0)
                    .stream().min(Comparator.comparingDouble(p -> p.method_5858(this))).orElse(null);
            if (nearest != null) {
                // A live target is kept even when another player is nearer; only a null one or one
                // failing method_5805 is replaced.
                if (this.method_5968() == null || !this.method_5968().method_5805()) {
                    this.method_5980(nearest);
                }
            }
        }

        // Each counter is decremented before the test, so a value of 120 fires on the 120th call;
        // the reset here is 160 plus up to 79 more.
        if (--this.armyCooldown <= 0) {
            this.armyCooldown = 160 + this.method_59922().method_43048(80);
            summonArmyCircle(world);
        }

        if (--this.summonerCooldown <= 0) {
            this.summonerCooldown = 220 + this.method_59922().method_43048(80);
            summonSummoners(world);
        }

        if (--this.tntCooldown <= 0) {
            this.tntCooldown = 120 + this.method_59922().method_43048(70);
            bombardPlayers(world);
        }

        if (--this.cloudCooldown <= 0) {
            this.cloudCooldown = 180 + this.method_59922().method_43048(80);
            castToxicCloud(world);
        }

        if (--this.slamCooldown <= 0) {
            this.slamCooldown = 140 + this.method_59922().method_43048(60);
            groundSlam(world);
        }
    }

    private void summonArmyCircle(class_3218 world) {
        int zombies = 12;
        double radius = 6.0;
        for (int i = 0; i < zombies; i++) {
            // Twelve points 30 degrees apart on a 6-block circle; e.g. i = 3 gives angle pi/2, so
            // x offset about 0 and z offset +6.
            double angle = (Math.PI * 2.0 * i) / zombies;
            double x = this.method_23317() + Math.cos(angle) * radius;
            double z = this.method_23321() + Math.sin(angle) * radius;
            // Each point lands in the block that holds it, its floor, also at negative coordinates.
            spawnZombie(world, new class_2338((int) Math.floor(x), this.method_24515().method_10264(), (int) Math.floor(z)), false);
        }
    }

    private void summonSummoners(class_3218 world) {
        // Two attempts at offsets -4 to 4; a blocked spot is skipped with continue, so a firing
        // adds zero to two summoners.
        for (int i = 0; i < 2; i++) {
            int x = this.method_24515().method_10263() + this.method_59922().method_43048(9) - 4;
            int z = this.method_24515().method_10260() + this.method_59922().method_43048(9) - 4;
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 spawnPos = new class_2338(x, y, z);
            if (!world.method_8320(spawnPos).method_26215() || !world.method_8320(spawnPos.method_10084()).method_26215()) {
                continue;
            }

            SummonerZombieEntity summoner = new SummonerZombieEntity(ModEntities.SUMMONER_ZOMBIE, world);
            summoner.method_5725(spawnPos, this.method_59922().method_43057() * 360.0F, 0.0F);
            summoner.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
            world.method_8649(summoner);
        }
    }

    private void bombardPlayers(class_3218 world) {
        var players = world.method_18766(
                p -> !p.method_7337() && !p.method_7325() && p.method_5858(this) <= 36.0 * 36.0);

        for (class_3222 player : players) {
            for (int i = 0; i < 3; i++) {
                // Scatters each drop by up to 2.5 blocks on x and z for draws in 0 to 1; heights
                // are 18, 20 and 22 above the player, three per player.
                double x = player.method_23317() + (this.method_59922().method_43058() - 0.5) * 5.0;
                double z = player.method_23321() + (this.method_59922().method_43058() - 0.5) * 5.0;
                double y = player.method_23318() + 18.0 + i * 2.0;
                class_1541 tnt = new class_1541(world, x, y, z, null);
                // 36 plus a method_43048(20) draw, so the three drops over one player get separate
                // values.
                tnt.method_6967(36 + this.method_59922().method_43048(20));
                world.method_8649(tnt);
            }
        }
    }

    private void castToxicCloud(class_3218 world) {
        class_238 area = this.method_5829().method_1014(12.0);

        var players = world.method_18766(
                p -> !p.method_7337() && !p.method_7325() && area.method_1008(p.method_23317(), p.method_23318(), p.method_23321()));

        for (class_3222 player : players) {
            // Three effects with durations 120, 160 and 100, the second at amplifier 1; each
            // firing applies them again to every player in the box grown by 12.
            player.method_6092(new class_1293(class_1294.field_5899, 120, 0));
            player.method_6092(new class_1293(class_1294.field_5903, 160, 1));
            player.method_6092(new class_1293(class_1294.field_5909, 100, 0));
        }
    }

    private void groundSlam(class_3218 world) {
        class_238 area = this.method_5829().method_1014(8.0);
        var players = world.method_18766(
                p -> !p.method_7337() && !p.method_7325() && area.method_1008(p.method_23317(), p.method_23318(), p.method_23321()));

        for (class_3222 player : players) {
            // Like the titan slam but stronger: 8.0 damage in a box grown by 8, pushing 1.2
            // outward and 0.6 up, with the same 0.1 floor against a zero length.
            player.method_5643(this.method_48923().method_48812(this), 8.0f);
            double dx = player.method_23317() - this.method_23317();
            double dz = player.method_23321() - this.method_23321();
            double len = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
            player.method_5762((dx / len) * 1.2, 0.6, (dz / len) * 1.2);
        }

        // Four spots at offsets -5 to 5, each spawned as a SpeedyZombieEntity if the spot is
        // clear.
        for (int i = 0; i < 4; i++) {
            int x = this.method_24515().method_10263() + this.method_59922().method_43048(11) - 5;
            int z = this.method_24515().method_10260() + this.method_59922().method_43048(11) - 5;
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            spawnZombie(world, new class_2338(x, y, z), true);
        }
    }

    /**
     * Reads the surface height for roughPos's column itself, so only the x and z of roughPos
     * decide the spot.
     */
    private void spawnZombie(class_3218 world, class_2338 roughPos, boolean speedy) {
        int y = world.method_8624(class_2902.class_2903.field_13203, roughPos.method_10263(), roughPos.method_10260());
        class_2338 spawnPos = new class_2338(roughPos.method_10263(), y, roughPos.method_10260());
        // Returns without spawning when either block fails method_26215, so callers' loop counts
        // are only upper bounds.
        if (!world.method_8320(spawnPos).method_26215() || !world.method_8320(spawnPos.method_10084()).method_26215()) {
            return;
        }

        class_1642 zombie = speedy
                ? new SpeedyZombieEntity(ModEntities.SPEEDY_ZOMBIE, world)
                : new class_1642(world);

        zombie.method_5725(spawnPos, this.method_59922().method_43057() * 360.0F, 0.0F);
        zombie.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
        world.method_8649(zombie);
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Passes each player that method_5837 reports to the bar, alongside the parent's handling.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Passes the player to the bar's method_14089, paired with method_5837 above.
        this.bossBar.method_14089(player);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);
        // Runs after the parent so the bar's method_14094 is called whenever this entity goes
        // through method_5650.
        this.bossBar.method_14094();
    }
}
