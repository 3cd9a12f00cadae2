/*
 * Checks startup registration of the eight types, the night arithmetic at its boundaries, and how
 * the config is written and parsed.
 */
package com.cydarex.zombieapocalypse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModSetupTest {
    @Test
    void mainEntrypointRegistersTheEightTypesWithTheirAttributes() {
        // The launch is expected to run the main entrypoint, which performs the registrations
        // counted below.
        FabricLoader.getInstance().launch(EnvType.SERVER);
        long registered = 0;
        // Counts registry entries in the mod's namespace and requires attributes for each; 8
        // matches the eight constants in ModEntities.
        for (var entry : class_7923.field_41177.entries.entrySet()) {
            if (entry.getKey().namespace().equals("zombieapocalypse")) {
                registered++;
                assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(entry.getValue()), entry.getKey().toString());
            }
        }
        assertEquals(8, registered);
        assertEquals(ModEntities.ZOMBIE_LORD, class_7923.field_41177.entries.get(ZombieApocalypseMod.id("zombie_lord")));
        assertEquals(400.0F, ModEntities.ZOMBIE_LORD.create(new class_3218(0L)).method_6063());
    }

    @Test
    void waveMathAtItsEdges() {
        // Night runs from 13000 through 22999 within each day, so 24000+22999 is still night and
        // 23000 is not.
        assertFalse(WaveMath.isNight(12999));
        assertTrue(WaveMath.isNight(13000));
        assertTrue(WaveMath.isNight(24000 + 22999));
        assertFalse(WaveMath.isNight(23000));
        assertTrue(WaveMath.isDaylight(11999));
        assertFalse(WaveMath.isDaylight(12000));
        // Night numbers start at 1: 23999/24000 + 1 = 1, while 24000 gives 2.
        assertEquals(1, WaveMath.getNightNumber(23999));
        assertEquals(2, WaveMath.getNightNumber(24000));
        // A night completes at 23000: (22999+1000)/24000 = 0 and (23000+1000)/24000 = 1.
        assertEquals(0, WaveMath.getCompletedNights(22999));
        assertEquals(1, WaveMath.getCompletedNights(23000));
        // A blood night takes precedence: 21 divides by both 7 and 3 yet gives 8; 6 gives 5, and 8
        // gives 2.
        assertEquals(8, WaveMath.getSpawnMultiplier(7));
        assertEquals(8, WaveMath.getSpawnMultiplier(21));
        assertEquals(5, WaveMath.getSpawnMultiplier(6));
        assertEquals(2, WaveMath.getSpawnMultiplier(8));
        assertTrue(WaveMath.isBloodNight(14) && !WaveMath.isBigWave(14) && !WaveMath.isBloodNight(6));
    }

    @Test
    void configIsWrittenWhenMissingAndReadWhenSet() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("zombieapocalypse.properties");
        // Deleting the file first forces load down the write-default branch.
        Files.deleteIfExists(file);
        ModConfig.load();
        assertEquals(0, ModConfig.getCalmDaysBeforeWaves());
        assertTrue(Files.readString(file).contains("calmDaysBeforeWaves=0"));
        Game.calmDays("3");
        assertEquals(3, ModConfig.getCalmDaysBeforeWaves());
        // Negative and non-numeric values both fall back to 0.
        Game.calmDays("-2");
        assertEquals(0, ModConfig.getCalmDaysBeforeWaves());
        Game.calmDays("many");
        assertEquals(0, ModConfig.getCalmDaysBeforeWaves());
    }
}
