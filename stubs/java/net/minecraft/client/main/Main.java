// Stand-in for the game's start: a single-player game with the mod loaded (main and client entrypoints), a flat
// overworld and one survival player. Usage: Main <time of day> <ticks>. Not the game's code.
package net.minecraft.client.main;

import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private Main() {
    }

    /** Loads the mod, makes the world with its player at 0.5, 64, 0.5, fires the world's LOAD and sets the time. */
    public static class_3218 start(long timeOfDay) {
        FabricLoader.getInstance().launch(EnvType.CLIENT);
        class_3218 world = new class_3218(0L);
        class_3222 player = new class_3222(world);
        player.method_5725(new class_2338(0, 64, 0), 0.0F, 0.0F);
        // The player spawns and fires ENTITY_LOAD before the world's LOAD, while in the game
        // players join after their world has loaded.
        world.method_8649(player);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(world);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1772 = new class_327();
        ServerWorldEvents.LOAD.invoker().onWorldLoad(new MinecraftServer(), world);
        // LOAD listeners see the time as 0 here, because it is set afterwards; in the game a world
        // already has its saved time when LOAD fires.
        world.timeOfDay = timeOfDay;
        return world;
    }

    public static void main(String[] args) {
        long timeOfDay;
        int ticks;
        try {
            timeOfDay = Long.parseLong(args[0]);
            ticks = Integer.parseInt(args[1]);
            if (timeOfDay < 0 || ticks < 0) {
                throw new NumberFormatException();
            }
        } catch (RuntimeException e) {
            System.out.println("usage: Main <time of day, 0 or more> <ticks, 0 or more>");
            System.exit(2);
            return;
        }
        class_3218 world = start(timeOfDay);
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }

        Map<String, Integer> tally = new TreeMap<>();
        world.entities.stream().filter(entity -> entity instanceof class_1309 && entity.method_5805())
                .forEach(entity -> tally.merge(String.valueOf(class_7923.field_41177.getId(entity.type)), 1, Integer::sum));
        System.out.println("living entities: " + tally);
        class_3222 player = world.method_18456().isEmpty() ? null : world.method_18456().get(0);
        System.out.println(player == null ? "player: dead" : "player: health " + player.method_6032() + ", effects " + player.effects.values());
        class_332 frame = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(frame, new class_9779() { });
        frame.drawn.forEach(drawn -> System.out.println("hud: " + drawn));
    }
}
