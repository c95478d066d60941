/*
 * Lets the user pick a gallery image and shows it in a preview under the button. onCreate
 * registers both result launchers, which has to happen before the fragment starts. onCreateView
 * builds the button and preview in code, and the button's ActionClickListener2 with action 26 uses
 * these launchers and isNotPurchased. A returned image's Uri is kept in imageUri and drawn into
 * preview.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener2;

/**
 * The picture of a custom doubt: the gallery button (ActionClickListener2 action 26) picks an
 * image for a course that is bought, asking for storage permission first; the picked image is
 * shown. The course comes in the "isPurchased" argument ("1" bought).
 */
public final class CustomDoubtImageFragment extends BaseFragment {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ImageView preview;
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an OK result that carries an Intent is used; a cancelled pick leaves imageUri and
        // the preview as they were.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                imageUri = result.getData().getData();
                preview.setImageURI(imageUri);
            }
        });
        // The callback does nothing with the grant result, so granting does not by itself open the
        // gallery.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(requireContext());
        pick.setText(R.string.select_image);
        pick.setOnClickListener(new ActionClickListener2(this, 26));
        preview = new ImageView(requireContext());
        layout.addView(pick);
        // Full width and a fixed 600-pixel height, so the preview keeps its space before any image
        // is set.
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        return layout;
    }

    /** Doubts are for bought courses only. */
    public boolean isNotPurchased() {
        // Missing arguments, or any value other than the exact string "1", such as "0" or a
        // missing key, count as not bought.
        return getArguments() == null || !"1".equals(getArguments().getString("isPurchased"));
    }
}
