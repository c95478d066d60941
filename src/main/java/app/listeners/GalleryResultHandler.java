/*
 * Receives the uri chosen from the gallery and, when one was chosen, launches the crop screen
 * built by PhotoPicker.cropIntent through the activity's cropLauncher.
 */
package app.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

/** SignUpWithExtraFieldsActivity's gallery pick (R8 lambda id 7): the picked image goes to the crop screen. */
public final class GalleryResultHandler implements ActivityResultCallback<Uri> {
    private final SignUpWithExtraFieldsActivity activity;
    private final int id;

    public GalleryResultHandler(SignUpWithExtraFieldsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null uri, as when the picker is left without a choice, launches nothing.
        if (uri != null) {
            activity.cropLauncher.launch(PhotoPicker.cropIntent(activity, uri));
        }
    }
}
