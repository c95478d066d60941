package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The photo steps of the sign-up form: take a photo, crop a picked one, and encode the result for the upload. */
final class PhotoPicker {

    private PhotoPicker() {
    }

    /** Starts the camera, writing the photo to a new file in the cache dir (its path is kept in takePhotoPath). */
    static void takePhoto(SignUpWithExtraFieldsActivity activity) {
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        activity.takePhotoPath = file.getAbsolutePath();
        activity.cameraLauncher.launch(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
    }

    /** The crop screen for the given image, its result going to the form's crop launcher. */
    static Intent cropIntent(Activity activity, Uri source) {
        CropImageOptions options = new CropImageOptions();
        options.autoZoomEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        return intent;
    }

    /** The image at the uri as Base64 text (the sign-up's "file_image"), or "" when there is none. */
    static String toBase64(Activity activity, Uri uri) {
        if (uri == null) {
            return "";
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
