// Stands in for Amplify (com.amplifyframework:core; its storage plugin, aws-storage-s3, is not
// served): only the storage category the app uploads through, keeping objects on local disk.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.storage.StorageCategory;

import java.io.File;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }

    /** Sets the app whose files dir keeps the stored objects. */
    public static void configure(Context context) {
        Storage.setRoot(new File(context.getFilesDir(), "amplify-s3"));
    }
}
