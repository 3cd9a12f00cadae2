/*
 * Client entrypoint that runs once at startup. It hooks the night-counter HUD into rendering, then
 * binds each of the eight mod zombie entity types to an ApocalypseZombieRenderer with its own
 * texture. Texture paths are relative to the mod namespace and become identifiers through
 * ZombieApocalypseMod.id.
 */
package com.cydarex.zombieapocalypse.client;

import com.cydarex.zombieapocalypse.ModEntities;
import com.cydarex.zombieapocalypse.ZombieApocalypseMod;
import com.cydarex.zombieapocalypse.client.render.ApocalypseZombieRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1642;

@Environment(EnvType.CLIENT)
public class ZombieApocalypseClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NightCounterHud.register();
        registerZombieRenderer(ModEntities.BUILDER_ZOMBIE, "textures/entity/zombie/builder_zombie.png");
        registerZombieRenderer(ModEntities.LEECH_ZOMBIE, "textures/entity/zombie/leech_zombie.png");
        registerZombieRenderer(ModEntities.SPEEDY_ZOMBIE, "textures/entity/zombie/speedy_zombie.png");
        registerZombieRenderer(ModEntities.TITAN_ZOMBIE, "textures/entity/zombie/titan_zombie.png");
        registerZombieRenderer(ModEntities.PEST_ZOMBIE, "textures/entity/zombie/pest_zombie.png");
        registerZombieRenderer(ModEntities.POISON_ZOMBIE, "textures/entity/zombie/poison_zombie.png");
        registerZombieRenderer(ModEntities.SUMMONER_ZOMBIE, "textures/entity/zombie/summoner_zombie.png");
        registerZombieRenderer(ModEntities.ZOMBIE_LORD, "textures/entity/zombie/zombie_lord.png");
    }

    /**
     * The factory lambda runs later, whenever a renderer for that type is built.
     * ZombieApocalypseMod.id is therefore evaluated at that point, and each renderer it creates
     * holds the single texture identifier given here.
     */
    private static void registerZombieRenderer(class_1299<? extends class_1642> type, String texturePath) {
        EntityRendererRegistry.register(type, context -> new ApocalypseZombieRenderer(
                context,
                ZombieApocalypseMod.id(texturePath)
        ));
    }
}
