// Stands in for Firebase Storage (com.google.firebase:firebase-storage, not served): one bucket kept
// on local disk under the app's files dir (files/firebase-storage/), nothing sent over the network.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The reference at location, a path from the root of the bucket. */
    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** Where the bucket's objects are kept: files/firebase-storage/ of the running application. */
    File root() {
        return new File(application().getFilesDir(), "firebase-storage");
    }

    static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("No application is running");
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}
