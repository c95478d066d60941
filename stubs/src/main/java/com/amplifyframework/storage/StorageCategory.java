// Stands in for Amplify's storage category with its S3 plugin (aws-storage-s3 is not served): each
// object is kept as a file under the app's files dir, files/amplify-s3/public/<key>. Uploads run
// on a background thread and report on the main thread.
package com.amplifyframework.storage;

import android.os.Handler;
import android.os.Looper;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StorageCategory {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private File root;

    /** The folder that holds the objects (Amplify.configure sets it). */
    public void setRoot(File root) {
        this.root = root;
    }

    public File getRoot() {
        return root;
    }

    public void uploadInputStream(String key, InputStream input, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) {
        store(key, input, StorageUploadInputStreamResult::new, onSuccess, onError);
    }

    public void uploadFile(String key, File file, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        try {
            store(key, new FileInputStream(file), StorageUploadFileResult::new, onSuccess, onError);
        } catch (IOException e) {
            main.post(() -> onError.accept(new StorageException("Upload failed: " + key, e)));
        }
    }

    private <R> void store(String key, InputStream input, Function<String, R> result, Consumer<R> onSuccess, Consumer<StorageException> onError) {
        worker.execute(() -> {
            try (InputStream in = input) {
                File target = new File(new File(root, "public"), key);
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> onSuccess.accept(result.apply(key)));
            } catch (IOException | RuntimeException e) {
                main.post(() -> onError.accept(new StorageException("Upload failed: " + key, e)));
            }
        });
    }
}
