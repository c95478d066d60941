/*
 * Shows a single centered button that asks for the camera permission. The launcher is registered
 * in onCreate, before any view exists, and the button's click launches it; the answer goes to the
 * callback registered with it.
 */
package fragments;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.fragments.BaseFragment;

/**
 * The camera step of an image upload: the user is asked for the camera permission (a refusal is
 * answered by com.amplifyframework.devmenu.g_2's default branch with a toast).
 */
public class CameraUploadFragment extends BaseFragment {
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before the fragment reaches STARTED; registering on a click
        // instead would throw IllegalStateException.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new com.amplifyframework.devmenu.g_2(this, 1));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setGravity(Gravity.CENTER);
        Button takePhoto = new Button(requireContext());
        takePhoto.setText("Take a photo");
        // If the permission is already granted, the system answers the callback without showing a
        // prompt.
        takePhoto.setOnClickListener(v -> permissionLauncher.launch(Manifest.permission.CAMERA));
        layout.addView(takePhoto);
        return layout;
    }
}
