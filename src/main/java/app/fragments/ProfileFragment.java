/*
 * Shows the signed-in user's profile and lets the user edit it. The saved name, phone, email and
 * photo are read from the LoginManager instance into the binding when the view is created.
 * ProfileActionListener ids 0, 1 and 2 drive the Aadhar button, name editing and name saving.
 * UpdateNameCallback handles the answer to a name save. On success it stores the typed name in
 * LoginManager and locks the field again. isConnected relies on the context saved in onAttach.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import app.binding.ProfileBinding;
import app.config.AppConfig;
import com.tornevo.core.model.UpdateNameResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;
import utils.AppUtils;

/**
 * The user's profile: the photo, which can be changed (a picked image is uploaded and saved by
 * UserProfileViewModel), the name, which can be edited and saved (ProfileActionListener), the
 * phone and email, and the Aadhar upload when it is enabled.
 */
public class ProfileFragment extends BaseFragment {
    /** The listener's state marker; the listener reads it and does not use it. */
    public static final int PROFILE_STATE = 0;

    /**
     * Set in onCreateView, so it exists only once the view has been created.
     */
    public ProfileBinding binding;
    public Context activityContext;
    /**
     * Filled by loadProfile from LoginManager.
     */
    public String userId;
    /** The gallery; a picked image is shown and becomes the profile photo. */
    public final ActivityResultLauncher<Intent> photoPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick carries no data, so the photo and the upload are both skipped.
        if (result.getData() != null && result.getData().getData() != null) {
            // The picked image is shown at once, before the upload has finished.
            binding.photo.setImageURI(result.getData().getData());
            new ViewModelProvider(this).get(UserProfileViewModel.class).uploadImage(requireContext(), result.getData().getData());
        }
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for isConnected, which needs a context.
        this.activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProfile();
        // When Aadhar upload is disabled, the button is removed from the layout instead of only
        // being hidden.
        binding.aadharButton.setVisibility(AppConfig.isEnableAadhar() ? View.VISIBLE : View.GONE);
        binding.aadharButton.setOnClickListener(new ProfileActionListener(this, 0));
        binding.editNameButton.setOnClickListener(new ProfileActionListener(this, 1));
        binding.saveNameButton.setOnClickListener(new ProfileActionListener(this, 2));
        binding.changePhotoButton.setOnClickListener(v -> photoPicker.launch(new Intent(Intent.ACTION_PICK).setType("image/*")));
    }

    /** Shows the signed-in user's saved name, phone and email. */
    public void loadProfile() {
        LoginManager loginManager = LoginManager.getInstance();
        // Read again on every call, so it follows the account that is currently signed in.
        userId = loginManager.getUserId();
        binding.nameInput.setText(loginManager.getName());
        binding.phoneText.setText(loginManager.getPhone());
        binding.emailText.setText(loginManager.getEmail());
        // Without a saved photo, the image set in the layout stays in place.
        if (!AppUtils.isNullOrEmpty(loginManager.getPhoto())) {
            Glide.with(this).load(loginManager.getPhoto()).into(binding.photo);
        }
    }

    /** Lets the user type a new name and shows the save button. */
    public void enableNameEditing() {
        binding.nameInput.setEnabled(true);
        binding.nameInput.setCursorVisible(true);
        binding.nameInput.requestFocus();
        // Puts the cursor after the last character, so for a five-letter name it sits at index 5.
        binding.nameInput.setSelection(binding.nameInput.getText().length());
        binding.saveNameButton.setVisibility(View.VISIBLE);
    }

    public boolean isConnected() {
        // Uses the context saved in onAttach, so it needs the fragment to have been attached.
        return AppUtils.isOnline(activityContext);
    }

    /** Answer of post/updatename: on success the new name is kept and editing ends. */
    public static final class UpdateNameCallback implements Callback<UpdateNameResponse> {
        private final ProfileFragment fragment;
        private final ProgressDialog progressDialog;

        public UpdateNameCallback(ProfileFragment fragment, ProgressDialog progressDialog) {
            this.fragment = fragment;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
            // The progress dialog is dismissed first, whatever the outcome.
            progressDialog.dismiss();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                // The name stored locally is the one in the field when the answer arrives.
                String name = fragment.binding.nameInput.getText().toString();
                LoginManager.getInstance().setName(name);
                fragment.binding.nameInput.setEnabled(false);
                fragment.binding.saveNameButton.setVisibility(View.GONE);
                // The server's message is shown when it has one; otherwise "Name updated" is
                // shown.
                fragment.showToast(response.body().getMessage() != null ? response.body().getMessage() : "Name updated");
            } else {
                // A failed status, a null body or missing data all end here, and the server's
                // message is preferred over the fixed text.
                fragment.showToast(response.body() != null && response.body().getMessage() != null
                        ? response.body().getMessage() : "Could not update the name");
            }
        }

        @Override
        public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
            progressDialog.dismiss();
            // getContext is null once the fragment is detached, and then no toast is shown.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Could not update the name", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
