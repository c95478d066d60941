// Stands in for Firebase Storage's StorageException (com.google.firebase:firebase-storage, not
// served): why an upload or a lookup in the local-disk bucket failed.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
