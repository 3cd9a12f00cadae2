/*
 * Loads the wave-delay setting from a properties file in the loader's config directory, and writes
 * that file with a value of 0 when it is absent. The parsed value goes into a static field that
 * getCalmDaysBeforeWaves returns. Each later call to load re-reads the file and replaces the
 * field, which the tests rely on after rewriting the file.
 */
package com.cydarex.zombieapocalypse;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads zombieapocalypse.properties from the loader's config folder, writing it with the defaults when it is missing.
 */
public final class ModConfig {
    private static final String FILE_NAME = "zombieapocalypse.properties";
    private static final String CALM_DAYS_KEY = "calmDaysBeforeWaves";
    private static final int DEFAULT_CALM_DAYS = 0;
    private static int calmDaysBeforeWaves = DEFAULT_CALM_DAYS;

    private ModConfig() {
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        Properties properties = new Properties();
        try {
            // An existing file is never written back, so a bad hand-edited value stays in the file
            // and only the parsed result falls back.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    properties.load(reader);
                }
            } else {
                properties.setProperty(CALM_DAYS_KEY, String.valueOf(DEFAULT_CALM_DAYS));
                // The config folder may not exist yet; createDirectories makes it and does nothing
                // when it is already there.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    properties.store(writer, "Zombie Apocalypse: nights without waves before the first wave night");
                }
            }
        } catch (IOException e) {
            // Parsing still runs after a failure, so a key that was never read falls back to the
            // default through parseCalmDays.
            System.err.println("[zombieapocalypse] cannot use " + file + ", keeping the defaults: " + e);
        }
        calmDaysBeforeWaves = parseCalmDays(properties.getProperty(CALM_DAYS_KEY));
    }

    // A value that is not a whole number of 0 or more gives the default.
    private static int parseCalmDays(String value) {
        try {
            // trim lets " 3 " parse as 3. A missing key passes null, which throws the
            // NullPointerException caught below.
            int days = Integer.parseInt(value.trim());
            return days >= 0 ? days : DEFAULT_CALM_DAYS;
        } catch (NullPointerException | NumberFormatException e) {
            return DEFAULT_CALM_DAYS;
        }
    }

    public static int getCalmDaysBeforeWaves() {
        return calmDaysBeforeWaves;
    }
}
