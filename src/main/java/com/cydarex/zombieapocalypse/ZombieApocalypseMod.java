/*
 * Mod entry point: loads the config, registers the entity types and their attributes, and hooks
 * the wave events. It also resets wave tracking whenever a server world loads. id builds
 * identifiers in the mod's namespace.
 */
package com.cydarex.zombieapocalypse;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_2960;

public class ZombieApocalypseMod implements ModInitializer {
    public static final String MOD_ID = "zombieapocalypse";

    @Override
    public void onInitialize() {
        ModConfig.load();
        ModEntities.register();
        ZombieWaveManager.registerEvents();
        // A loaded world starts its announcement, boss and rage tracking afresh.
        ServerWorldEvents.LOAD.register((server, world) -> ZombieWaveManager.resetTracking(world));
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
