/*
 * Handles the camera's answer for DoubtImageFragment. The photo at the fragment's photoUri is
 * decoded, compressed with the fragment's quality setting, saved to a new URI and passed to the
 * crop screen. onActivityResult always treats the target as a DoubtImageFragment.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's activity-result callback with a branch for each id. Id 10: DoubtImageFragment's
 * TakePicture result.
 */
public final class PictureTakenCallback implements ActivityResultCallback<Boolean> {
    private final Object target;
    private final int id;

    public PictureTakenCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onActivityResult(Boolean taken) {
        DoubtImageFragment fragment = (DoubtImageFragment) target;
        Uri photo = fragment.photoUri;
        // A null or false result, or no URI, means no photo was saved. It gets the same message as
        // a photo that cannot be decoded.
        if (taken == null || !taken || photo == null) {
            Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The photo is scaled down and compressed before it goes to the crop screen.
        try (InputStream in = fragment.requireActivity().getContentResolver().openInputStream(photo)) {
            // The stream is closed by the try block, even when the method returns early.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null when the data cannot be decoded as an image.
            if (bitmap == null) {
                Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // compressBitmap returns a pair, and its second value is the compressed bitmap.
            Bitmap compressed = DoubtImageFragment.compressBitmap(fragment, bitmap, fragment.compressQuality).getSecond();
            // The camera's own URI is kept in cachedImage before the compressed copy goes to the
            // crop screen.
            fragment.cachedImage = photo.toString();
            fragment.startCrop(fragment.saveBitmapToUri(compressed));
        } catch (IOException e) {
            // Shows the message of an I/O error thrown while opening or reading the photo.
            Toast.makeText(fragment.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
