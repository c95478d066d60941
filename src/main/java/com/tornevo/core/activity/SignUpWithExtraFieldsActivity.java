/*
 * Builds the sign-up screen, checks that its layout and the image-pick dialog contain every
 * required view, wraps them in bindings, and then sets up the state spinner, field visibility and
 * click listeners. Result launchers for permission, gallery, camera and crop are registered in
 * onCreate. Listeners and launchers take this activity, so the visible fields feed back into it.
 * On success, onSignUpSuccess clears the stored login data before saving the new user's token and
 * profile fields, then finishes with result code 111. On failure, showMobileError re-enables the
 * button.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivitySignUpWithExtraFieldsBinding;
import app.binding.ImagePickDialogBinding;
import app.billing.NotificationStore;
import app.config.AppConfig;
import app.listeners.ActivityResultHandler;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.FieldClickHandler;
import app.listeners.GalleryResultHandler;
import app.listeners.OptionClickHandler;
import app.listeners.SignUpSpinnerAdapter2;
import utils.AppUtils;
import java.util.Arrays;
import views.ViewFinder;
import app.view.callback.SignUpView;

import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SignUpWithExtraFieldsActivity extends BaseActivity implements SignUpView {
    public static final int DEFAULT_VALUE = 0;
    public ActivitySignUpWithExtraFieldsBinding binding;
    public AuthenticationViewModel authViewModel;
    public Dialog imagePickDialog;
    public ImagePickDialogBinding optionsBinding;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<String> galleryLauncher;
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<Intent> cropLauncher;
    public Uri imageUri;
    public String imageName;
    /** The file the camera writes the photo to (read by the TakePicture callback, devmenu g_2 kind 7). */
    public String takePhotoPath;
    public SignUpSpinnerAdapter2 stateAdapter;
    public final ArrayList<String> stateList = new ArrayList<>();
    /**
     * Matches only input with at least one uppercase letter, at least one of @#$%^&+!- and six or
     * more characters in total: "Abcde!" passes, while "abcdef!" fails for lack of an uppercase
     * letter and "Ab!" fails for length.
     */
    public final Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    // Looks up a child view that the layout must contain and fails with its resource name otherwise
    private static View requireChildView(View root, int id) {
        // Fails early with the missing view's resource name, so a layout lacking a view breaks on
        // screen creation rather than later on a null field.
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording when secure mode is on
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_sign_up_with_extra_fields, null, false);
        Button signUpButton = (Button) requireChildView(rootView, R.id.button1);
        TextView callUsText = (TextView) requireChildView(rootView, R.id.call_us);
        EditText districtEditText = (EditText) requireChildView(rootView, R.id.district);
        LinearLayout districtLayout = (LinearLayout) requireChildView(rootView, R.id.district_layout);
        EditText emailEditText = (EditText) requireChildView(rootView, R.id.email);
        // Views whose results are thrown away are still looked up, so the layout must contain them
        // even though the binding never keeps them.
        requireChildView(rootView, R.id.fb_button);
        requireChildView(rootView, R.id.fb_sign_in);
        requireChildView(rootView, R.id.google_sign_in);
        Button imageButton = (Button) requireChildView(rootView, R.id.image_button);
        TextView imageFileNameText = (TextView) requireChildView(rootView, R.id.image_file_name);
        LinearLayout imageLayout = (LinearLayout) requireChildView(rootView, R.id.image_layout);
        requireChildView(rootView, R.id.imageView2);
        EditText infoOneEditText = (EditText) requireChildView(rootView, R.id.info_one);
        LinearLayout infoOneLayout = (LinearLayout) requireChildView(rootView, R.id.info_one_layout);
        EditText infoTwoEditText = (EditText) requireChildView(rootView, R.id.info_two);
        LinearLayout infoTwoLayout = (LinearLayout) requireChildView(rootView, R.id.info_two_layout);
        TextView loginText = (TextView) requireChildView(rootView, R.id.login);
        EditText nameEditText = (EditText) requireChildView(rootView, R.id.name);
        EditText numberEditText = (EditText) requireChildView(rootView, R.id.number);
        requireChildView(rootView, R.id.or);
        TextInputEditText passwordEditText = (TextInputEditText) requireChildView(rootView, R.id.password);
        ProgressBar progressBar = (ProgressBar) requireChildView(rootView, R.id.progressBar);
        requireChildView(rootView, R.id.state_layout);
        Spinner stateSpinner = (Spinner) requireChildView(rootView, R.id.state_spinner);
        CheckBox tcCheckBox = (CheckBox) requireChildView(rootView, R.id.tc_check_box);
        TextView termsConditionsText = (TextView) requireChildView(rootView, R.id.terms_conditions);
        TextView textView = (TextView) requireChildView(rootView, R.id.textView);
        requireChildView(rootView, R.id.textViewLayout);
        requireChildView(rootView, R.id.tv_header_title_text);
        EditText usernameEditText = (EditText) requireChildView(rootView, R.id.username);
        LinearLayout usernameLayout = (LinearLayout) requireChildView(rootView, R.id.username_layout);
        // The arguments are positional and must follow the binding constructor's order; swapping
        // two views of the same type compiles but wires the wrong fields.
        binding = new ActivitySignUpWithExtraFieldsBinding((RelativeLayout) rootView, signUpButton,
                callUsText, districtEditText, districtLayout, emailEditText, imageButton,
                imageFileNameText, imageLayout, infoOneEditText, infoOneLayout, infoTwoEditText,
                infoTwoLayout, loginText, nameEditText, numberEditText, passwordEditText,
                progressBar, stateSpinner, tcCheckBox, termsConditionsText, textView, usernameEditText,
                usernameLayout);

        View dialogView = getLayoutInflater().inflate(R.layout.image_pick_dialog, null, false);
        Button clickButton = (Button) requireChildView(dialogView, R.id.click);
        ImageView closeImage = (ImageView) requireChildView(dialogView, R.id.close);
        FrameLayout headerLayout = (FrameLayout) requireChildView(dialogView, R.id.header);
        Button pickButton = (Button) requireChildView(dialogView, R.id.pick);
        // This id is taken from the payment library's R class rather than the app's, so the dialog
        // layout must use that same id for its text view.
        TextView dialogText = (TextView) requireChildView(dialogView, com.razorpay.R.id.text);
        optionsBinding = new ImagePickDialogBinding((RelativeLayout) dialogView, clickButton,
                closeImage, headerLayout, pickButton, dialogText);

        // The content view is set only after both inflations succeed, so a missing view fails
        // before anything is shown.
        setContentView(binding.rootView);

        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);

        imagePickDialog = new Dialog(this);
        imagePickDialog.setContentView(optionsBinding.getRoot());

        // Every launcher is registered here in onCreate because the activity result API throws if
        // registration happens after the activity has started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));

        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new GalleryResultHandler(this, 7));

        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new com.amplifyframework.devmenu.g_2(this, 7));

        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

        // Index 0 holds the "State" entry, so the real states run from position 1 onward; with a
        // resource array of N states the spinner shows N+1 rows.
        stateList.add("State");
        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        stateAdapter = new SignUpSpinnerAdapter2(this, stateList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.stateSpinner.setAdapter(stateAdapter);

        // Username, both extra info fields and the image picker are always hidden on this screen;
        // only the district row follows the config flag.
        binding.usernameEditText.setVisibility(View.GONE);
        binding.usernameLayout.setVisibility(View.GONE);

        binding.districtLayout.setVisibility(AppConfig.isDistrictFieldInSignup() ? View.VISIBLE : View.GONE);

        binding.infoOneLayout.setVisibility(View.GONE);

        binding.infoTwoLayout.setVisibility(View.GONE);

        binding.imageLayout.setVisibility(View.GONE);

        // The same listener classes are reused for several views, and each instance gets this
        // activity plus its own index within that class.
        binding.textView.setOnClickListener(new ClickHandler(this, 0));

        binding.signUpButton.setOnClickListener(new OptionClickHandler(this, 0));

        binding.callUsText.setOnClickListener(new FieldClickHandler(this, 0));

        binding.loginText.setOnClickListener(new ClickHandler(this, 1));
        binding.termsConditionsText.setOnClickListener(new OptionClickHandler(this, 1));

        binding.imageButton.setOnClickListener(new FieldClickHandler(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled here; any other request code is left to the superclass
        // call above.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult cropResult = CropImage.getActivityResult(data);
            // A cancelled or failed crop leaves imageUri and the label unchanged, so an earlier
            // attached photo stays in place.
            if (resultCode == RESULT_OK) {
                imageUri = cropResult.getUri();
                binding.imageFileNameText.setVisibility(View.VISIBLE);
                binding.imageFileNameText.setText("Photo Attached");
            }
        }
    }

    @Override
    public final void onSignUpSuccess(SignUpModel user) {
        // The progress bar is hidden and the button re-enabled before any preferences are written,
        // mirroring the failure path.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // Clearing first keeps no value from an earlier account that this response does not
        // overwrite.
        loginManager.clearPreferences();
        loginManager.setToken(user.getToken());
        loginManager.setUserId(user.getUserid());
        loginManager.setEmail(user.getEmail());
        loginManager.setName(user.getName());
        loginManager.setPhone(user.getPhone());
        loginManager.setUsername(user.getUsername());
        loginManager.setCd(user.getCd());
        loginManager.setState(user.getState());
        loginManager.setReportUrl(user.getReportUrl());
        new NotificationStore(this).register();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Login", true);
        returnIntent.putExtra("activity","SignUpActivity");
        // The caller gets code 111 with Login=true and an activity tag of "SignUpActivity", not
        // this class's own name.
        setResult(111, returnIntent);
        finish();
    }

    @Override
    public final void showMobileError(String message) {
        // An empty message falls back to the generic failure string. A null message throws on
        // isEmpty before the button is re-enabled.
        Toast.makeText(this.getApplication(), message.isEmpty() ? AppUtils.getString(R.string.failure_message) : message, Toast.LENGTH_LONG).show();
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        binding.progressBar.setVisibility(View.INVISIBLE);
    }
}
