// Stands in for Amplify's storage failure (com.amplifyframework.storage.StorageException).
package com.amplifyframework.storage;

/**
 * Amplify's StorageException is built with its own recovery suggestion, which it returns; this
 * stub always returns one fixed text.
 */
public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getRecoverySuggestion() {
        return "Check that the file exists and there is space to store it.";
    }
}
