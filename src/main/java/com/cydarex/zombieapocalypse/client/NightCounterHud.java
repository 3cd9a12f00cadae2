/*
 * Draws two things each HUD frame through Fabric's HudRenderCallback. When WaveMath says the
 * current day time is a night whose number counts as a blood night, it first draws one rectangle
 * covering the whole screen. It then draws a translated nights-survived line with WaveMath's
 * completed-night count, centered horizontally over a backing rectangle 68 pixels above the
 * bottom. register must run once during client setup.
 */
package com.cydarex.zombieapocalypse.client;

import com.cydarex.zombieapocalypse.WaveMath;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class NightCounterHud {
    private NightCounterHud() {
    }

    public static void register() {
        HudRenderCallback.EVENT.register(NightCounterHud::render);
    }

    private static void render(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn until all three client fields used below are non-null, so the method is
        // safe to call before a world is loaded.
        if (client.field_1687 == null || client.field_1724 == null || client.field_1772 == null) {
            return;
        }

        long dayTime = client.field_1687.method_8532();
        if (WaveMath.isNight(dayTime) && WaveMath.isBloodNight(WaveMath.getNightNumber(dayTime))) {
            drawContext.method_25294(0, 0, drawContext.method_51421(), drawContext.method_51443(), 0x33AA0000);
        }

        long completedNights = WaveMath.getCompletedNights(dayTime);
        class_2561 text = class_2561.method_43469("hud.zombieapocalypse.nights_survived", completedNights);
        int textWidth = client.field_1772.method_27525(text);
        int x = (drawContext.method_51421() - textWidth) / 2;
        int y = drawContext.method_51443() - 68;
        // The backing box pads the text by 4 pixels on each side and spans from 2 above to 10
        // below the text's top, so the drawn line sits inside it.
        drawContext.method_25294(x - 4, y - 2, x + textWidth + 4, y + 10, 0x66000000);
        drawContext.method_27535(client.field_1772, text, x, y, 0xFFFFFF);
    }
}
