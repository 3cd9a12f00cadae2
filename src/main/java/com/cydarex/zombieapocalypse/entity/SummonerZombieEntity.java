/*
 * Builds a zombie at scale 1.0 that, on a class_3218 world, counts down and then spawns a small
 * group of minions around itself. It spawns two, or three while ZombieWaveManager reports rage.
 * method_5773 drives the countdown in summonCooldown. countNearbyZombies can postpone a firing
 * when the area is crowded. spawnMinion picks a surface spot in a small square and drops any spot
 * that is blocked. The rage flag is read once per firing and sets the crowd cap, the next wait and
 * the minion mix.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ModEntities;
import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5575;

public class SummonerZombieEntity extends ScaledZombieEntity {
    /**
     * Drops by one on each method_5773 call on a class_3218 world, so the first firing comes after
     * 100 such calls.
     */
    private int summonCooldown = 100;

    public SummonerZombieEntity(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world, 1.0f);
    }

    public static class_5132.class_5133 createSummonerAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23721, 0.0)
                .method_26868(class_5134.field_23719, 0.2);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(this.method_5770() instanceof class_3218 world)) {
            return;
        }

        if (--this.summonCooldown > 0) {
            return;
        }

        boolean rage = ZombieWaveManager.isRageActive(world);
        int maxNearZombies = rage ? 32 : 24;
        // Over the cap (24, or 32 in rage) the firing is skipped and retried after only 60, or 40,
        // calls instead of a full wait.
        if (countNearbyZombies(world) > maxNearZombies) {
            this.summonCooldown = rage ? 40 : 60;
            return;
        }

        // Outside rage this is 90 plus a method_43048(60) draw, e.g. 90 to 149 calls if the draw
        // runs 0 to 59.
        this.summonCooldown = (rage ? 60 : 90) + this.method_59922().method_43048(rage ? 50 : 60);

        int count = rage ? 3 : 2;
        for (int i = 0; i < count; i++) {
            spawnMinion(world, rage);
        }

    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Answers false for every target, whatever the parent would return.
        return false;
    }

    private void spawnMinion(class_3218 world, boolean rage) {
        int x = this.method_24515().method_10263() + this.method_59922().method_43048(9) - 4;
        int z = this.method_24515().method_10260() + this.method_59922().method_43048(9) - 4;
        int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
        class_2338 spawnPos = new class_2338(x, y, z);
        // A spot whose own block or the one above fails method_26215 is dropped, so a firing can
        // yield fewer minions than count.
        if (!world.method_8320(spawnPos).method_26215() || !world.method_8320(spawnPos.method_10084()).method_26215()) {
            return;
        }

        class_1642 minion;
        // In rage, roughly one minion in four is a SpeedyZombieEntity; outside rage, none are.
        if (rage && this.method_59922().method_43048(4) == 0) {
            minion = new SpeedyZombieEntity(ModEntities.SPEEDY_ZOMBIE, world);
        } else {
            minion = new class_1642(world);
        }

        minion.method_5725(spawnPos, this.method_59922().method_43057() * 360.0F, 0.0F);
        minion.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
        world.method_8649(minion);
    }

    private int countNearbyZombies(class_3218 world) {
        class_238 area = this.method_5829().method_1014(14.0);
        // The filter accepts everything, so this is the raw count of class_1642 entities in the
        // box grown by 14.
        return world.method_18023(class_5575.method_31795(class_1642.class), area, zombie -> true).size();
    }
}
