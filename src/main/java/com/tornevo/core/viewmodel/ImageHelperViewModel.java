/*
 * Uploads an image stream to Amplify Storage and reports its public URL to an ImageUploadListener.
 * uploadImage builds a time-based key and registers a success and a failure handler, which Amplify
 * calls later. Either handler first calls showEmptyState on the listener. It then passes the URL
 * to onImageUploaded, or an empty string on failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.ImageUploadListener;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import java.io.InputStream;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class ImageHelperViewModel extends CustomViewModel {

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }
    public final void uploadImage(ImageUploadListener listener, @NotNull InputStream inputStream, @NonNull String extension) {
        // onError is sent to the listener before the upload is even started.
        listener.onError();
        // The extension is appended straight after the millisecond time, so it must carry its own
        // dot. For example, ".png" at 12345 ms gives example_institute/12345.png.
        String key = "example_institute/" + System.currentTimeMillis() + extension;
        Consumer<StorageUploadInputStreamResult> onSuccess = result -> handleUploadSuccess(listener, result);
        Consumer<StorageException> onError = storageFailure -> handleUploadFailure(listener, storageFailure);
        Amplify.Storage.uploadInputStream(key,
                inputStream,
                onSuccess,
                onError
        );
    }

    static void handleUploadSuccess(ImageUploadListener listener, @NotNull StorageUploadInputStreamResult result) {
        listener.showEmptyState();
        // The URL is the fixed public prefix plus the key Amplify returns. The same string is
        // logged and then sent to the listener.
        String sucessText = String.format("https://uploads.example/public/" + "%s", result.getKey());
        Logger.log("Successfully uploaded: " + sucessText);
        listener.onImageUploaded("https://uploads.example/public/" + result.getKey());
    }
    static void handleUploadFailure(ImageUploadListener listener, StorageException storageFailure) {
        listener.showEmptyState();
        // An empty string tells the listener that no URL exists. The cause, message and recovery
        // suggestion are then logged separately.
        listener.onImageUploaded("");
        String failureText ="Upload failed -- %s";
        Logger.log(failureText, String.valueOf(storageFailure.getCause()));
        Logger.log(failureText, storageFailure.getMessage());
        Logger.log(failureText, storageFailure.getRecoverySuggestion());
    }
}
