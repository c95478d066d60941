// Stands in for Amplify's stream-upload result: the key the object was stored under.
package com.amplifyframework.storage.result;

public final class StorageUploadInputStreamResult {
    private final String key;

    public StorageUploadInputStreamResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
