// Stands in for Firebase Storage's UploadTask (com.google.firebase:firebase-storage, not served):
// copies the content at a Uri into the local-disk bucket on a background thread, then reports
// progress and completes; StorageTaskManager lists it while it runs.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final StorageReference reference;

    UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    void start(Uri uri, File target) {
        StorageTaskManager.getInstance().ensureRegistered(this);
        WORKER.execute(() -> {
            try (InputStream in = FirebaseStorage.application().getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("Cannot read " + uri);
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                long total = 0;
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        total += n;
                    }
                }
                TaskSnapshot done = new TaskSnapshot(total, total);
                // Progress is reported just once, after the whole copy, with bytes transferred
                // equal to the total. Firebase's UploadTask instead reports progress repeatedly
                // while the upload is still going.
                progress(done);
                post(() -> {
                    StorageTaskManager.getInstance().unRegister(this);
                    source.setResult(done);
                });
            } catch (IOException | RuntimeException e) {
                post(() -> {
                    StorageTaskManager.getInstance().unRegister(this);
                    source.setException(new StorageException("The upload failed: " + e.getMessage(), e));
                });
            }
        });
    }

    /** The state of an upload. */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }
}
