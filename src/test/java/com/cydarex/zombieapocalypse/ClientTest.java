/*
 * Checks the client side: each registered renderer must find its texture on the classpath and
 * apply the entity's scale. The HUD callback must draw a survived-nights counter, plus a red tint
 * on blood nights. The hud helper starts a world at a given time, fires the HUD event into a new
 * class_332 and returns the draw calls it recorded.
 */
package com.cydarex.zombieapocalypse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cydarex.zombieapocalypse.entity.ScaledZombieEntity;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_9779;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static List<String> hud(long timeOfDay) {
        Game.world(timeOfDay);
        class_332 frame = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(frame, new class_9779() { });
        return frame.drawn;
    }

    @Test
    void eachTypeRendersWithItsTextureAndScale() {
        class_3218 world = Game.world(1000);
        // Eight renderers, one for each entity type.
        assertEquals(8, EntityRendererRegistry.RENDERERS.size());
        EntityRendererRegistry.RENDERERS.forEach((type, factory) -> {
            ScaledZombieEntity zombie = (ScaledZombieEntity) type.create(world);
            class_3886 renderer = factory.create(new class_5617.class_5618());
            class_2960 texture = renderer.method_4163(zombie);
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
            class_4587 matrices = new class_4587();
            renderer.render(zombie, matrices, 1.0F);
            // The titan is expected to render at a scale of 3 regardless of getZombieScale. Every
            // other type renders at its own scale.
            assertEquals(type == ModEntities.TITAN_ZOMBIE ? 3.0F : zombie.getZombieScale(), matrices.scaleY);
        });
    }

    @Test
    void hudCountsSurvivedNightsAndTintsBloodNights() {
        // 157000 is night 7 (157000/24000 + 1), a blood night since 7 % 7 == 0. Completed nights
        // are (157000+1000)/24000 = 6.
        List<String> bloodNight = hud(6 * 24000 + 13000);
        assertEquals("fill 0,0 to 427,240 #33AA0000", bloodNight.get(0));
        assertTrue(bloodNight.contains("text \"Nights survived: 6\" at 159,172 #FFFFFF"));
        // Night 6 is not a blood night, so its first draw call must not be the tint.
        assertFalse(hud(5 * 24000 + 13000).get(0).endsWith("#33AA0000"));
        // 145000 is daylight, so there is no tint: two draw calls with the counter second, and
        // (145000+1000)/24000 still gives 6.
        List<String> day = hud(6 * 24000 + 1000);
        assertEquals(2, day.size());
        assertTrue(day.get(1).startsWith("text \"Nights survived: 6\""));
    }
}
