// Stands in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage, not
// served): an object path in the local-disk bucket (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    /** Path from the bucket root, without leading or trailing slashes ("" for the root). */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return new StorageReference(storage, sb.toString());
    }

    /** The path from the bucket root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int i = path.lastIndexOf('/');
        return new StorageReference(storage, i < 0 ? "" : path.substring(0, i));
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /** Copies the content at uri into the bucket; the task completes when the copy is done. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this);
        task.start(uri, file());
        return task;
    }

    /** A file: URL of the stored object; fails when nothing is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        return Tasks.forResult(Uri.fromFile(f));
    }

    File file() {
        return new File(storage.root(), path);
    }

    @Override
    public String toString() {
        return "gs://officers-academy.appspot.com/" + path;
    }
}
