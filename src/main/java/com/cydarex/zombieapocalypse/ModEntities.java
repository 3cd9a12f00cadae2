/*
 * Builds eight custom zombie entity types and registers them in the entity registry under the
 * mod's namespace, each one from its entity class's constructor. register() then gives each type
 * its default attributes from a static factory on its class. The types are registered as the
 * static fields are set during class initialisation. Calling register() first triggers that
 * initialisation, so the types exist before their attributes are attached.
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

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1642;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModEntities {
    /**
     * Field order sets registration order. Each name is used both as the registry path under the
     * mod id and as the name passed to the type builder.
     */
    public static final class_1299<BuilderZombieEntity> BUILDER_ZOMBIE = register("builder_zombie", BuilderZombieEntity::new);
    public static final class_1299<LeechZombieEntity> LEECH_ZOMBIE = register("leech_zombie", LeechZombieEntity::new);
    public static final class_1299<SpeedyZombieEntity> SPEEDY_ZOMBIE = register("speedy_zombie", SpeedyZombieEntity::new);
    public static final class_1299<TitanZombieEntity> TITAN_ZOMBIE = register("titan_zombie", TitanZombieEntity::new);
    public static final class_1299<PestZombieEntity> PEST_ZOMBIE = register("pest_zombie", PestZombieEntity::new);
    public static final class_1299<PoisonZombieEntity> POISON_ZOMBIE = register("poison_zombie", PoisonZombieEntity::new);
    public static final class_1299<SummonerZombieEntity> SUMMONER_ZOMBIE = register("summoner_zombie", SummonerZombieEntity::new);
    public static final class_1299<ZombieLordEntity> ZOMBIE_LORD = register("zombie_lord", ZombieLordEntity::new);

    private ModEntities() {
    }

    /**
     * Every type has the zombie's size; the entity classes scale their own hitbox.
     */
    private static <T extends class_1642> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        // Returns the value from the registry call, so each constant is the same object the
        // registry holds; ModSetupTest checks this for zombie_lord. Every type shares the one
        // spawn-group constant given here.
        return class_2378.method_10230(class_7923.field_41177, ZombieApocalypseMod.id(name),
                class_1299.class_1300.method_5903(factory, class_1311.field_6302).method_17687(0.6F, 1.95F).method_5905(name));
    }

    /**
     * Every type in the mod's namespace must get attributes here, or the setup test fails.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(BUILDER_ZOMBIE, BuilderZombieEntity.createBuilderAttributes());
        FabricDefaultAttributeRegistry.register(LEECH_ZOMBIE, LeechZombieEntity.createLeechAttributes());
        FabricDefaultAttributeRegistry.register(SPEEDY_ZOMBIE, SpeedyZombieEntity.createSpeedyAttributes());
        FabricDefaultAttributeRegistry.register(TITAN_ZOMBIE, TitanZombieEntity.createTitanAttributes());
        FabricDefaultAttributeRegistry.register(PEST_ZOMBIE, PestZombieEntity.createPestAttributes());
        FabricDefaultAttributeRegistry.register(POISON_ZOMBIE, PoisonZombieEntity.createPoisonAttributes());
        FabricDefaultAttributeRegistry.register(SUMMONER_ZOMBIE, SummonerZombieEntity.createSummonerAttributes());
        // The lord's factory must give a fresh lord 400 from method_6063, as ModSetupTest expects.
        FabricDefaultAttributeRegistry.register(ZOMBIE_LORD, ZombieLordEntity.createZombieLordAttributes());
    }
}
