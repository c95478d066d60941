// Stands in for Firebase Realtime Database's DatabaseException (com.google.firebase:firebase-database,
// not served): a bad path, value or mapping.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
