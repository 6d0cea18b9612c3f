// Stand-in for Minecraft's net.minecraft.util.Language: the en_us.json lang files of every namespace on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

public final class class_2477 {
    private static Map<String, String> translations;

    private class_2477() {
    }

    /**
     * Only en_us.json is read, once, and cached for every later call; the game's client loads the
     * chosen language with en_us as fallback.
     */
    public static synchronized Map<String, String> translations() {
        if (translations == null) {
            Map<String, String> loaded = new HashMap<>();
            try {
                ClassLoader loader = class_2477.class.getClassLoader();
                for (URL root : Collections.list(loader.getResources("assets"))) {
                    if (root.getProtocol().equals("file")) {
                        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(root.toURI()))) {
                            for (Path namespace : namespaces) {
                                Path lang = namespace.resolve("lang/en_us.json");
                                if (Files.exists(lang)) try (InputStream in = Files.newInputStream(lang)) { read(in, loaded); }
                            }
                        }
                    } else if (root.getProtocol().equals("jar")) {
                        JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                        for (var entry : Collections.list(jar.entries())) {
                            if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json")) try (InputStream in = jar.getInputStream(entry)) { read(in, loaded); }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            translations = loaded;
        }
        return translations;
    }

    private static void read(InputStream in, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
            into.put(entry.getKey(), entry.getValue().getAsString());
        }
    }

    /** The key's text with %s and %1$s filled by the arguments; an unknown key stays as it is. */
    public static String translate(String key, Object[] args) {
        String pattern = translations().get(key);
        if (pattern == null) return key;
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
        // Java's String.format fills the pattern here, so a %d or too few arguments throws,
        // whereas the game parses translations with its own formatter.
        return String.format(pattern, resolved);
    }
}
