// Stand-in for Fabric Loader: reads fabric.mod.json from the class path and calls its entrypoints; the mixins it
// names are applied by net.fabricmc.loader.impl.MixinAgent. Not Fabric's code.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private boolean launched;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The config folder; the system property fabric.configDir moves it (the tests use that). */
    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    public static JsonObject modJson() {
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), "fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Calls the main entrypoints and, on a client, the client ones; once for the life of the JVM. */
    public synchronized void launch(EnvType environment) {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        // A missing main or client list throws here. Fabric Loader treats it as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            create(name, ModInitializer.class).onInitialize();
        }
        if (environment == EnvType.CLIENT) {
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                create(name, ClientModInitializer.class).onInitializeClient();
            }
        }
    }

    private static <T> T create(JsonElement className, Class<T> type) {
        try {
            // Only a no-arg constructor is tried. Fabric also accepts Class::member entrypoints.
            return type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
