// Stands in for Firebase Realtime Database's ValueEventListener (com.google.firebase:firebase-database,
// not served): told the whole value at a location, at once and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
