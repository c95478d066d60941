package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

/**
 * SignUpWithExtraFieldsActivity's activity results (R8 merged the lambdas): id 0 is the camera
 * permission answer (granted: take the photo), id 1 the crop screen's result (the cropped photo
 * becomes the one sent with the form).
 */
public final class ActivityResultHandler<T> implements ActivityResultCallback<T> {
    private final SignUpWithExtraFieldsActivity activity;
    private final int id;

    public ActivityResultHandler(SignUpWithExtraFieldsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onActivityResult(T result) {
        if (id == 0) {
            if (Boolean.TRUE.equals(result)) {
                PhotoPicker.takePhoto(activity);
            } else {
                Toast.makeText(activity, "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ActivityResult crop = (ActivityResult) result;
        CropImage.ActivityResult cropped = CropImage.getActivityResult(crop.getData());
        if (crop.getResultCode() == Activity.RESULT_OK && cropped != null) {
            activity.imageUri = cropped.getUri();
            activity.binding.imageFileNameText.setVisibility(View.VISIBLE);
            activity.binding.imageFileNameText.setText("Photo Attached");
        }
    }
}
