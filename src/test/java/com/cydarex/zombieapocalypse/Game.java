/*
 * Shared test helpers: start a world at a chosen time of day, tick it, take its first player,
 * place an entity, list living entities of a class, and rewrite then reload the calm-day setting.
 */
package com.cydarex.zombieapocalypse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

/** Starts the stand-in game as the start does, and reads what is in it. */
final class Game {
    private Game() {
    }

    static class_3218 world(long timeOfDay) {
        return Main.start(timeOfDay);
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    static class_3222 player(class_3218 world) {
        // Assumes the started world holds a player; get(0) throws when the list is empty.
        return world.method_18456().get(0);
    }

    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, int x, int y, int z) {
        T entity = type.create(world);
        entity.method_5725(new class_2338(x, y, z), 0.0F, 0.0F);
        world.method_8649(entity);
        return entity;
    }

    static <T> List<T> living(class_3218 world, Class<T> type) {
        // Keeps entities for which method_5805 is true, then matches with isInstance, so
        // subclasses count too: a class_1642 query also returns the mod's zombie types.
        return world.entities.stream().filter(e -> e.method_5805() && type.isInstance(e)).map(type::cast).toList();
    }

    static void calmDays(String value) throws IOException {
        Path dir = Files.createDirectories(FabricLoader.getInstance().getConfigDir());
        // Overwrites the whole file with only this key, then reloads so the value takes effect at
        // once.
        Files.writeString(dir.resolve("zombieapocalypse.properties"), "calmDaysBeforeWaves=" + value + "\n");
        ModConfig.load();
    }
}
