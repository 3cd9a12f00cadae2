/*
 * Has no members, cannot be instantiated, and is limited to the client environment.
 */
package com.cydarex.zombieapocalypse.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value = EnvType.CLIENT)
public final class BloodNightSkyMixin {

    private BloodNightSkyMixin() {
    }
}
