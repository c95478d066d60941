/*
 * The select button asks for storage permission, and a grant opens the gallery chooser. A picked
 * image is shown and enables upload. Upload opens the image stream, switches to the progress view
 * and hands the stream to ImageHelperViewModel, which answers through onAttachmentSent. That
 * callback saves the URL on the profile and either closes the screen or brings the form back with
 * a message.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.binding.ActivityAadharBinding;
import app.listeners.BaseActivity;
import app.network.ApiClient;
import app.view.callback.ImageUploadListener;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.officers_academy.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;

/**
 * Aadhaar verification: the user picks a photo of the card from the gallery, it is uploaded to
 * file storage and its URL is saved on the user's record with status 0 (awaiting review).
 */
public class AadharActivity extends BaseActivity implements ImageUploadListener {
    public ActivityAadharBinding binding;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    /**
     * Content URI of the picked image. The gallery result sets it, and upload opens it.
     */
    private Uri selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAadharBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both launchers are registered in onCreate, before the activity starts, as the Activity
        // Result API requires. Registering them later throws.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick, or one that returns no data URI, leaves the earlier image and the
            // upload button as they were.
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                selectedImage = result.getData().getData();
                binding.aadharImage.setImageURI(selectedImage);
                binding.uploadButton.setEnabled(true);
            }
        });
        // A refused permission only shows a toast, so the gallery never opens and nothing is
        // picked.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                openGallery();
            } else {
                showToast("Storage permission is needed to pick the image");
            }
        });
        binding.selectButton.setOnClickListener(v -> readStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE));
        binding.uploadButton.setOnClickListener(v -> upload());
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        galleryLauncher.launch(Intent.createChooser(intent, getString(R.string.select_image)));
    }

    private void upload() {
        try {
            // The stream is opened before the form is hidden. If opening fails, the form stays on
            // screen and only the toast appears.
            InputStream stream = getContentResolver().openInputStream(selectedImage);
            binding.contentLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            // The view model reports back through onAttachmentSent on this activity, which it
            // receives as its ImageUploadListener.
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadImage(this, stream, ".jpg");
        } catch (Exception e) {
            showToast("Could not read the image");
        }
    }

    /** The stored image's URL, or "" when the upload failed. */
    @Override
    public void onAttachmentSent(String imageUrl) {
        // A null or empty URL brings the form back with a retry message, and nothing is saved on
        // the profile.
        if (imageUrl == null || imageUrl.isEmpty()) {
            showForm("Upload failed, try again");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", LoginManager.getInstance().getUserId());
        params.put("aadhar_image", imageUrl);
        params.put("aadhar_status", "0");
        // The profile update runs asynchronously. Only a successful HTTP response closes the
        // screen. An error status and a network failure both restore the form through showForm.
        ApiClient.getInstance(this).getApi().updateProfile(params).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response.isSuccessful()) {
                    showToast("Aadhaar submitted for verification");
                    finish();
                } else {
                    showForm("Could not save the Aadhaar, try again");
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                showForm("Could not save the Aadhaar, try again");
            }
        });
    }

    /**
     * Undoes the progress state that upload set, so the user can pick or upload again; the message
     * goes to the status text.
     */
    private void showForm(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.statusText.setText(message);
    }
}
