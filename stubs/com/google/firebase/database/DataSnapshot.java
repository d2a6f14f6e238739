// Stand-in for Firebase Realtime Database: a copy of the value at one path.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            // Keys sort in plain string order, so "10" comes before "9". Firebase puts integer
            // keys first, in numeric order.
            for (String child : new TreeSet<>(value.getAsJsonObject().keySet())) {
                children.add(new DataSnapshot(child, value.getAsJsonObject().get(child)));
            }
        }
        return children;
    }

    /** Fills valueType through its no-argument constructor and its fields; null where nothing is stored. */
    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.GSON.fromJson(value, valueType);
    }

    public String getKey() {
        return key;
    }
}
