// Stand-in for Firebase Realtime Database, which no registry here serves: one JSON tree held in
// memory, read from the file that the system property firebase.data names (if it exists) when
// first used, and written back to it after each change.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static FirebaseDatabase instance;

    private final File file;
    private final JsonObject root;
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();
    private long lastPush;

    private FirebaseDatabase(String path) {
        file = path == null ? null : new File(path);
        if (file != null && file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            root = new JsonObject();
        }
    }

    /**
     * Firebase's getInstance works from the default FirebaseApp; this one is built from the
     * firebase.data file alone.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("firebase.data"));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A key that sorts after every key made before it, also across runs. */
    synchronized String pushKey() {
        // Firebase push IDs are 20 characters of timestamp and random characters. This key is "-"
        // plus a base-36 counter seeded from milliseconds times 1000.
        lastPush = Math.max(System.currentTimeMillis() * 1000, lastPush + 1);
        return "-" + Long.toString(lastPush, 36);
    }

    synchronized DataSnapshot snapshot(String path) {
        JsonElement node = root;
        for (String segment : path.split("/")) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node == null ? null : node.deepCopy());
    }

    /** Sets (or, for null, removes) the value at path, saves, and tells the listeners it touches. */
    void set(String path, Object value) {
        synchronized (this) {
            String[] segments = path.split("/");
            JsonObject node = root;
            for (int i = 0; i < segments.length - 1; i++) {
                if (!(node.get(segments[i]) instanceof JsonObject)) {
                    node.add(segments[i], new JsonObject());
                }
                node = node.getAsJsonObject(segments[i]);
            }
            String last = segments[segments.length - 1];
            if (value == null) {
                node.remove(last);
            } else {
                node.add(last, GSON.toJsonTree(value));
            }
            save();
        }
        for (Map.Entry<String, ValueEventListener> entry : new ArrayList<>(listeners)) {
            String at = entry.getKey();
            if (at.equals(path) || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                // Listeners run right away on the calling thread, where Firebase delivers them
                // afterwards on the main thread.
                entry.getValue().onDataChange(snapshot(at));
            }
        }
    }

    void listen(String path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        listener.onDataChange(snapshot(path));
    }

    private void save() {
        if (file == null) {
            return;
        }
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
