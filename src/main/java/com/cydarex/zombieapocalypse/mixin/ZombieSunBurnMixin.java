/*
 * Forces method_7216 on class_1642 to return false from its head, so the original body never runs.
 */
package com.cydarex.zombieapocalypse.mixin;

import net.minecraft.class_1642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1642.class)
public abstract class ZombieSunBurnMixin {

    // Zombies never burn in daylight.
    @Inject(method = "method_7216", at = @At("HEAD"), cancellable = true)
    private void zombieApocalypse$disableSunBurn(CallbackInfoReturnable<Boolean> cir) {
        // On a cancellable callback, setReturnValue also cancels.
        cir.setReturnValue(false);
    }
}
