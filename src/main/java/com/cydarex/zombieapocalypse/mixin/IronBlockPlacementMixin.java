/*
 * Hooks the end of method_9567 on class_2248, so the original body has already run. When the state
 * matches class_2246.field_10085 and the world is a class_3218, it calls
 * ZombieWaveManager.activateIronWard for that world and plays a sound at pos.
 */
package com.cydarex.zombieapocalypse.mixin;

import com.cydarex.zombieapocalypse.ZombieWaveManager;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class IronBlockPlacementMixin {

    // Placing an iron block on the server activates the iron ward and plays a sound.
    @Inject(method = "method_9567", at = @At("TAIL"))
    private void zombieApocalypse$onIronPlaced(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack, CallbackInfo ci) {
        // The early return skips both effects whenever field_9236 is true.
        if (world.field_9236) {
            return;
        }
        // The pattern match both filters and binds serverWorld, which activateIronWard takes; any
        // other world type gets neither the ward nor the sound.
        if (state.method_27852(class_2246.field_10085) && world instanceof class_3218 serverWorld) {
            ZombieWaveManager.activateIronWard(serverWorld);
            world.method_8396(null, pos, class_3417.field_14703, class_3419.field_15245, 1.0f, 1.0f);
        }
    }
}
