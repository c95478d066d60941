/*
 * Sends tutor requests to the database and uploads images to Firebase Storage, then reports the
 * stored object's path to an ImageUploadListener. A Bitmap is first saved to the device's
 * MediaStore to get a Uri, and from there it follows the same route as a Uri upload. Each upload
 * gets a fresh random name. On success, the upload goes through RoutingDataSuccessListener to an
 * ImageUploadCompleteCallback built with that path. On failure, the listener gets an empty string
 * and a toast is shown.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.view.callback.ImageUploadListener;

import com.tornevo.core.model.CourseInteractiveModel;

import java.util.Objects;
import java.util.UUID;

import firebase.DatabaseCallbacks;
import com.google.firebase.storage.FirebaseStorage;

import kotlin.jvm.functions.Function1;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public final class CourseInteractiveViewModel extends CustomViewModel {
    public CourseInteractiveViewModel(Application application) {
        super(application);
    }

    public final void requestForTutor(CourseInteractiveModel courseInteractiveModel) {
        // Requests are keyed by user id, so setValue replaces any earlier request from the same
        // user rather than adding a second one.
        databaseManager.requests.child(courseInteractiveModel.getUserId()).setValue(courseInteractiveModel).addOnCompleteListener(DatabaseCallbacks.ON_COMPLETE);
    }

    // Entry point for the upload success listener; hands the task snapshot to the callback.
    public static void runUploadCallback(Function1 imageUploadCompleteCallback, Object object) {
        invokeCallback(imageUploadCompleteCallback, object);
    }

    private static void invokeCallback(Function1 imageUploadCompleteCallback, Object object) {
        imageUploadCompleteCallback.invoke(object);
    }

    private final Uri getImageUri(Context inContext, Bitmap inImage) {
        // The bitmap is saved into the shared image collection under a random UUID title, and the
        // returned content URI string becomes the upload source.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, UUID.randomUUID().toString(), null);
        return Uri.parse(path);
    }

    public final void uploadImage(Bitmap bitmap, Context context, ImageUploadListener listener) {
        Uri imageUri = getImageUri(context, bitmap);
        Objects.requireNonNull(imageUri);
        uploadImage(imageUri, context, listener);
    }

    public final void uploadImage(Uri filePath, Context context, ImageUploadListener listener) {
        StorageReference ref = FirebaseStorage.getInstance().getReference("the_officers_academy");
        // A new UUID on each call keeps uploads from overwriting each other in the
        // interactiveClass folder.
        String id = "interactiveClass/" + UUID.randomUUID();
        StorageReference handleModelType = ref.child(id);
        // The listener finally receives this path inside the bucket, not a download URL.
        String handleModelType2 = handleModelType.getPath();
        UploadTask uploadTask = handleModelType.putFile(filePath);
        ImageUploadCompleteCallback imageUploadCompleteCallback = new ImageUploadCompleteCallback(listener, handleModelType2);
        uploadTask.addOnSuccessListener(new RoutingDataSuccessListener(imageUploadCompleteCallback, 0));
        uploadTask.addOnFailureListener((Exception exception) -> {
            // The listener learns of the failure through an empty string given in place of the
            // path.
            listener.onImageUploaded("");
            Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
        });
    }
}
