// Stand-in for Firebase Storage, which no registry here serves: it hands out the root reference
// that DatabaseHelper keeps, on which nothing is called.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    /**
     * Unlike Firebase, works without an initialized FirebaseApp.
     */
    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference();
    }
}
