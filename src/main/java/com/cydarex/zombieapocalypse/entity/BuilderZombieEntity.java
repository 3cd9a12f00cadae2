/*
 * A zombie that reshapes terrain to reach its target, driven entirely from its server-side tick.
 * It rescans for the nearest qualifying player at most every 21 ticks. Each tick it compares block
 * heights: if the target is more than two blocks higher, it runs pillarUp every tick. Otherwise,
 * on a 6 to 11 tick cooldown, it runs clearHeadroom and then buildDown or bridgeForward toward the
 * target's direction. All digging goes through tryBreak and all placing through tryPlaceCobble,
 * which check the position first.
 */
package com.cydarex.zombieapocalypse.entity;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class BuilderZombieEntity extends ScaledZombieEntity {
    /**
     * Used as a random fallback whenever getTargetDirection cannot derive a usable horizontal
     * facing from the target offset.
     */
    private static final class_2350[] HORIZONTAL_DIRECTIONS = {
            class_2350.field_11043,
            class_2350.field_11035,
            class_2350.field_11039,
            class_2350.field_11034
    };
    /**
     * Blocks whose method_9520 value reaches this threshold are left intact by tryBreak unless
     * rage is active in the world.
     */
    private static final float TNT_IMMUNE_BLAST_RESISTANCE = 1200.0F;

    /**
     * Starts at 10, so a new zombie waits before its first build step. The countdown pauses while
     * pillaring, because that branch returns before the decrement.
     */
    private int buildCooldown = 10;
    /**
     * Zero means the first server tick scans for a target immediately.
     */
    private int targetCooldown = 0;

    public BuilderZombieEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world, 1.15F);
    }

    public static class_5132.class_5133 createBuilderAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23721, 3.5)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23717, 1024.0);
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                  class_3730 spawnReason, @Nullable class_1315 entityData) {
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData);
        // Forces method_7217 to false after the inherited spawn setup, whatever the superclass
        // chose.
        method_7217(false);
        return data;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5770() instanceof class_3218 serverWorld) {
            updateTarget(serverWorld);
            class_1309 target = method_5968();
            if (target == null || !target.method_5805()) {
                return;
            }

            class_2338 zombiePos = method_24515();
            // Block Y difference between target and zombie. For example, a target at 70 and a
            // zombie at 64 gives 6, which takes the pillarUp branch.
            int dy = target.method_31478() - zombiePos.method_10264();
            if (dy > 2) {
                pillarUp(serverWorld);
                return;
            }

            // Pre-decrement: starting from 10, the first build step runs on the tenth tick that
            // reaches this line.
            if (--buildCooldown > 0) {
                return;
            }

            // The random draw adds an offset below 6, so the next step comes 6 to 11 ticks later.
            buildCooldown = 6 + method_59922().method_43048(6);
            clearHeadroom(serverWorld);

            class_2350 direction = getTargetDirection(target);
            // Only a target more than two blocks lower triggers buildDown. Within two blocks
            // either way, the zombie bridges at its current level.
            if (dy < -2) {
                buildDown(serverWorld, zombiePos, direction);
            } else {
                bridgeForward(serverWorld, zombiePos, direction);
            }
        }
    }

    private void clearHeadroom(class_3218 world) {
        class_2338 head = method_24515().method_10086(2);
        tryBreak(world, head);
    }

    /**
     * After a scan sets the cooldown to 20, the next 20 calls only count down, so scans happen
     * every 21 ticks.
     */
    private void updateTarget(class_3218 world) {
        if (targetCooldown > 0) {
            targetCooldown--;
            return;
        }
        targetCooldown = 20;

        class_3222 closestPlayer = null;
        double bestDistance = Double.MAX_VALUE;
        // Players rejected by either predicate are skipped. If none remain, the current target
        // stays as it was.
        for (class_3222 player : world.method_18766(candidate ->
                !candidate.method_7325() && !candidate.method_7337())) {
            double dist = this.method_5858(player);
            // Strict less-than keeps the first-found player when two are equally close.
            if (dist < bestDistance) {
                bestDistance = dist;
                closestPlayer = player;
            }
        }

        if (closestPlayer != null) {
            this.method_5980(closestPlayer);
        }
    }

    /**
     * When the summed absolute X and Z offsets are under 0.1, the target is almost straight above
     * or below and no facing is meaningful, so a random horizontal one is used.
     */
    private class_2350 getTargetDirection(class_1309 target) {
        double dx = target.method_23317() - method_23317();
        double dz = target.method_23321() - method_23321();
        if (Math.abs(dx) + Math.abs(dz) < 0.1) {
            return HORIZONTAL_DIRECTIONS[this.method_59922().method_43048(HORIZONTAL_DIRECTIONS.length)];
        }

        class_2350 direction = class_2350.method_10142(dx, 0.0, dz);
        // Guarantees the caller gets a facing whose axis is not vertical, falling back to a random
        // horizontal entry.
        if (direction.method_10166().method_10178()) {
            return HORIZONTAL_DIRECTIONS[this.method_59922().method_43048(HORIZONTAL_DIRECTIONS.length)];
        }
        return direction;
    }

    /**
     * Calls tryBreak on the method_10086(2) position first. If method_24828 is true, it calls
     * method_6043 and ends the step. Otherwise it places cobblestone at its own block position on
     * that tick.
     */
    private void pillarUp(class_3218 world) {
        class_2338 headSpace = method_24515().method_10086(2);
        tryBreak(world, headSpace);

        if (method_24828()) {
            method_6043();
            return;
        }

        class_2338 placePos = method_24515();
        tryPlaceCobble(world, placePos);
    }

    /**
     * Performs at most one action per step and stops at the first success: break front, break
     * frontDown, then place at frontDownDown. Only if all three fail does a 1-in-4 random draw try
     * to break frontUp.
     */
    private void buildDown(class_3218 world, class_2338 zombiePos, class_2350 direction) {
        class_2338 front = zombiePos.method_10093(direction);
        class_2338 frontDown = front.method_10074();
        class_2338 frontDownDown = frontDown.method_10074();
        class_2338 frontUp = front.method_10084();

        if (tryBreak(world, front)) {
            return;
        }
        if (tryBreak(world, frontDown)) {
            return;
        }
        if (tryPlaceCobble(world, frontDownDown)) {
            return;
        }

        if (this.method_59922().method_43048(4) == 0) {
            tryBreak(world, frontUp);
        }
    }

    /**
     * Placing at frontDown comes first so footing exists before the way ahead is opened. Once
     * frontDown is filled, later steps break front and then frontUp, one block per step.
     */
    private void bridgeForward(class_3218 world, class_2338 zombiePos, class_2350 direction) {
        class_2338 front = zombiePos.method_10093(direction);
        class_2338 frontDown = front.method_10074();
        class_2338 frontUp = front.method_10084();

        if (tryPlaceCobble(world, frontDown)) {
            return;
        }
        if (tryBreak(world, front)) {
            return;
        }
        tryBreak(world, frontUp);
    }

    /**
     * Returns true only when the final removal call succeeds. It rejects positions failing the
     * method_8621 check, states where method_26215 is true, negative hardness and, outside rage,
     * blocks at or above TNT_IMMUNE_BLAST_RESISTANCE. The removal call receives true, this zombie
     * and 512.
     */
    private boolean tryBreak(class_3218 world, class_2338 pos) {
        if (!world.method_8621().method_11952(pos)) {
            return false;
        }
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        float hardness = state.method_26214(world, pos);
        if (hardness < 0.0F) {
            return false;
        }
        if (state.method_26204().method_9520() >= TNT_IMMUNE_BLAST_RESISTANCE
                && !ZombieWaveManager.isRageActive(world)) {
            return false;
        }
        return world.method_30093(pos, true, this, 512);
    }

    /**
     * Places only where method_26215 is true, the same test tryBreak uses to skip a position. It
     * passes flag 3 and returns the result of the set call.
     */
    private boolean tryPlaceCobble(class_3218 world, class_2338 pos) {
        if (!world.method_8621().method_11952(pos)) {
            return false;
        }
        if (!world.method_8320(pos).method_26215()) {
            return false;
        }
        return world.method_8652(pos, class_2246.field_10445.method_9564(), 3);
    }
}
