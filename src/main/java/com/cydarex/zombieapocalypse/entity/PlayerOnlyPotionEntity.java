/*
 * Thrown potion projectile whose impact handling is replaced so that only class_1657 instances
 * near it receive its effects. On the server, method_7488 reads the potion contents from the
 * carried stack and applies them to nearby players, scaled by distance. It then sends a world
 * event chosen from the contents and finally calls method_31472 on itself.
 */
package com.cydarex.zombieapocalypse.entity;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_3966;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class PlayerOnlyPotionEntity extends class_1686 {
    public PlayerOnlyPotionEntity(class_1937 world, class_1309 owner) {
        super(world, owner);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Client-side copies return at once; effects and the event are handled only on the server.
        if (this.method_37908().field_9236) {
            return;
        }

        class_1799 stack = this.method_7495();
        class_1844 contents = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
        if (contents.method_57405()) {
            class_1297 hitEntity = null;
            // The directly hit entity is remembered so that a player struck directly gets factor
            // 1.0 regardless of distance.
            if (hitResult.method_17783() == class_239.class_240.field_1331) {
                hitEntity = ((class_3966) hitResult).method_17782();
            }
            this.applySplashPotionToPlayers(contents.method_57397(), hitEntity);
        }

        // Uses 2007 when the contents hold a potion entry whose effect reports method_8050 true.
        // Otherwise, including when no entry is present, it uses 2002.
        int eventId = contents.comp_2378().isPresent()
                && contents.comp_2378().get().comp_349().method_8050() ? 2007 : 2002;
        this.method_37908().method_20290(eventId, this.method_24515(), contents.method_8064());
        this.method_31472();
    }

    private void applySplashPotionToPlayers(Iterable<class_1293> effects, @Nullable class_1297 hitEntity) {
        // The search box is the projectile's bounds grown by 4 on X and Z and 2 on Y. The
        // distanceSq check below then keeps only players with a value under 16.
        class_238 area = this.method_5829().method_1009(4.0, 2.0, 4.0);
        List<class_1657> players = this.method_37908().method_18467(class_1657.class, area);
        if (players.isEmpty()) {
            return;
        }

        class_1297 effectCause = this.method_37225();
        for (class_1657 player : players) {
            // Players for which method_6086 is false receive nothing.
            if (!player.method_6086()) {
                continue;
            }

            double distanceSq = this.method_5858(player);
            if (distanceSq >= 16.0) {
                continue;
            }

            // Falloff is linear in distance. A player 2 blocks away gets 1 - 2/4 = 0.5; one at 3.9
            // gets 0.025.
            double factor = player == hitEntity ? 1.0 : 1.0 - Math.sqrt(distanceSq) / 4.0;
            for (class_1293 effect : effects) {
                class_1291 statusEffect = effect.method_5579().comp_349();
                // Effects where method_5561 is true are applied once through method_5564 with the
                // factor, instead of as a timed effect.
                if (statusEffect.method_5561()) {
                    statusEffect.method_5564(this, this.method_24921(), player, effect.method_5578(), factor);
                    continue;
                }

                // Rounds to the nearest tick. For example, 900 ticks at factor 0.5 gives 450; at
                // 0.025 it gives 22.5 + 0.5 = 23.
                int duration = (int) (factor * effect.method_5584() + 0.5);
                class_1293 adjusted = new class_1293(
                        effect.method_5579(),
                        duration,
                        effect.method_5578(),
                        effect.method_5591(),
                        effect.method_5581()
                );
                // The adjusted effect is skipped when method_48557(20) is true for it, so the
                // rounded duration decides whether a weak exposure lands.
                if (!adjusted.method_48557(20)) {
                    player.method_37222(adjusted, effectCause);
                }
            }
        }
    }
}
