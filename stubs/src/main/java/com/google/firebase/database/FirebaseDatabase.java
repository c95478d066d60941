// Stands in for Firebase Realtime Database's entry point (com.google.firebase:firebase-database, not
// served): one in-memory database for the whole process (see Repo), nothing sent over the network.
package com.google.firebase.database;

public class FirebaseDatabase {
    static final String URL = "https://officers-academy-default-rtdb.firebaseio.com";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Repo.normalize(path));
    }

    /** Kept only in memory here, so this changes nothing. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }
}
