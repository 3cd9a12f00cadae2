// Stand-in for the game's text.MutableText: a literal, or a key translated from assets/<namespace>/lang/en_us.json
// on the class path; not the game's code.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String literal;
    private final String key;
    private final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        this.formatting.addAll(List.of(formattings));
        return this;
    }

    @Override
    public String getString() {
        if (literal != null) {
            return literal;
        }
        // Keys are type.namespace.path, as in entity.zombieapocalypse.zombie_lord.
        String[] parts = key.split("\\.");
        String template = parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], class_5250::load).getOrDefault(key, key);
        // Text arguments are formatted through toString, which this class does not override, so
        // they do not show their words as they would in the game.
        return String.format(template, args);
    }

    private static Map<String, String> load(String namespace) {
        try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
