// Stand-in for Firebase Realtime Database: a path in FirebaseDatabase's JSON tree.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** A new child whose key sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** A model is stored as its fields; null removes the value. */
    public void setValue(Object value) {
        // Listeners run before this returns, and nothing is returned. Firebase returns a Task and
        // raises its events later.
        database.set(path, value);
    }

    public void removeValue() {
        database.set(path, null);
    }

    /** Called at once with the current value, then after each change at, under or above this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
