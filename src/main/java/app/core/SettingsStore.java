/*
 * Keeps one JSON file with a "service" object and one object per saved handler, keyed by the
 * handler's name. load() applies what the file holds onto live objects and leaves absent keys
 * unchanged, while sync() rebuilds the whole tree and overwrites the file. Both go through saved()
 * and groupOf(), so each handler's settings go out and come back under the same key.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's settings file: the online service's settings under "service" (written as
 * SettingsData), the client's config under "client", and one object per handler by name holding a
 * module's "enabled" and the values of its settings group's entries. load() at the start, sync()
 * when the client stops or a SaveTask runs. The path is the system property client.settings, by
 * default settings.json.
 */
public class SettingsStore implements SaveOwner {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path file;

    public SettingsStore(Path file) {
        this.file = file;
    }

    public static Path defaultPath() {
        return Paths.get(System.getProperty("client.settings", "settings.json"));
    }

    public Path getFile() {
        return file;
    }

    public void load() throws IOException {
        // A missing or empty file (Gson then returns null) applies nothing, so every setting keeps
        // its current value.
        if (!Files.exists(file)) {
            return;
        }
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = GSON.fromJson(reader, JsonObject.class);
        }
        if (root == null) {
            return;
        }
        // The service section is applied before any handler, and getAsJsonObject returns null when
        // the key is absent.
        JsonObject service = root.getAsJsonObject("service");
        if (service != null) {
            ClientSession.instance.getSettings().applyConfig(service);
        }
        for (Handler2 handler : saved()) {
            JsonObject config = root.getAsJsonObject(handler.getName());
            if (config == null) {
                continue;
            }
            // enabled is applied only when it is a JSON boolean, so a string such as "true" is
            // ignored.
            if (handler instanceof ModuleBase && config.get("enabled") instanceof JsonPrimitive enabled && enabled.isBoolean()) {
                ((ModuleBase<?>) handler).setEnabled(config.get("enabled").getAsBoolean());
            }
            SettingsGroup group = groupOf(handler);
            if (group != null) {
                group.applyConfig(config);
            }
        }
    }

    public void sync() {
        // Starting from an empty root drops the objects of handlers that are no longer listed.
        JsonObject root = new JsonObject();
        for (Handler2 handler : saved()) {
            JsonObject config = new JsonObject();
            if (handler instanceof ModuleBase) {
                config.addProperty("enabled", ((ModuleBase<?>) handler).isEnabled());
            }
            SettingsGroup group = groupOf(handler);
            if (group != null) {
                for (Entry<?, ?> entry : group.getEntries()) {
                    // Entry members are merged flat into the handler's object. JsonObject.add
                    // replaces an existing key, so an entry member named enabled would replace the
                    // module flag.
                    entry.toJson(false).entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
                }
            }
            root.add(handler.getName(), config);
        }
        SettingsData service = new SettingsData();
        service.load();
        service.save();
        root.add("service", GSON.toJsonTree(service));
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            // sync declares no checked exception, so a write failure surfaces as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The client's config first, then every handler and module.
     */
    private static List<Handler2> saved() {
        // The config is added first, and JsonObject keeps insertion order, so the file lists the
        // config first, then the handlers, then service.
        List<Handler2> handlers = new ArrayList<>();
        handlers.add(Client.instance.getConfig());
        handlers.addAll(Sync.instance.getHandlerManager().getHandlers());
        return handlers;
    }

    /**
     * A handler that is itself a group comes first, then a module's settings if they are a group.
     * A null result means only enabled, if any, is saved.
     */
    static SettingsGroup groupOf(Handler2 handler) {
        if (handler instanceof SettingsGroup) {
            return (SettingsGroup) handler;
        }
        if (handler instanceof ModuleBase && ((ModuleBase<?>) handler).getSettings() instanceof SettingsGroup) {
            return (SettingsGroup) ((ModuleBase<?>) handler).getSettings();
        }
        return null;
    }
}
