/*
 * Handles the two buttons of DoubtImageFragment, chosen by id, and reads and writes that
 * fragment's fields directly. Both buttons first require a bought course. Id 0 checks camera
 * permission and starts the fragment's take-picture launcher with a new cache-file Uri kept in
 * photoUri. Any other id checks that a Base64 image is saved in the fragment's preferences, then
 * swaps the form from its collapsed to its expanded layout.
 */
package app.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import utils.AppUtils;

import java.io.File;

/**
 * DoubtImageFragment's buttons (R8 merged the lambdas): id 0 takes a photo with the camera, id 1
 * uploads the cropped photo (kept under SAVED_IMAGE_BASE64) and clears the form for the next one.
 */
public final class DoubtImageClickListener implements View.OnClickListener {
    private final DoubtImageFragment fragment;
    private final int id;

    public DoubtImageClickListener(DoubtImageFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isNotPurchased()) {
            Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 0) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Returns after asking, so this tap takes no photo even if permission is then
                // granted.
                fragment.cameraPermission.launch(Manifest.permission.CAMERA);
                return;
            }
            // The millisecond timestamp gives each photo its own cache file.
            File file = new File(fragment.requireContext().getCacheDir(), "doubt_" + System.currentTimeMillis() + ".jpg");
            // Stored on the fragment before launching, since the camera writes to this same Uri.
            fragment.photoUri = Uri.fromFile(file);
            fragment.takePictureLauncher.launch(fragment.photoUri);
            return;
        }
        // Any id other than 0 lands here; a null or empty saved image stops with a hint instead of
        // changing the form.
        String image = fragment.sharedPreferences.getString("SAVED_IMAGE_BASE64", null);
        if (AppUtils.isNullOrEmpty(image)) {
            Toast.makeText(fragment.requireContext(), "Take or pick a photo of your doubt first", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.requireContext(), "Your doubt photo is saved", Toast.LENGTH_SHORT).show();
        fragment.binding.collapsedLayout.setVisibility(View.GONE);
        fragment.binding.expandedLayout.setVisibility(View.VISIBLE);
    }
}
