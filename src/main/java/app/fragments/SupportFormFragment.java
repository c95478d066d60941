package app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.officers_academy.R;

import app.binding.SupportFormBinding;
import app.view.callback.ReservedView;

/**
 * The support (help) form: name, email, phone, category, message and an optional attached image.
 * HelpViewModel clears it and closes its dialog after a submit. "My help requests" lists the
 * requests sent before (MyHelpActivity).
 */
public class SupportFormFragment extends BaseFragment implements ReservedView {

    private static final int PICK_FILE = 10013;

    public SupportFormBinding binding;

    /** Shown while the form is being sent. */
    public Dialog dialog;

    /** The same dialog, for the click listener. */
    public ProgressDialog progressDialog;

    /** Asks for the storage and camera permissions before a file is attached. */
    public Dialog permissionDialog;

    /** Path of the attached image, empty when none is attached. */
    public String imagePath = "";

    public HelpViewModel helper;

    /** The view the help request reports to: this form. */
    public ReservedView formType = this;

    /** The course the request is about, empty when none. */
    public String courseId = "";

    /** True when the host screen closes once the form is sent. */
    public boolean finishAfterSubmit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SupportFormBinding.inflate(inflater, container, false);
        progressDialog = new ProgressDialog(getContext());
        dialog = progressDialog;
        helper = new ViewModelProvider(this).get(HelpViewModel.class);
        permissionDialog = new AlertDialog.Builder(getContext()).setMessage(R.string.storage_setting_alert)
                .setPositiveButton(android.R.string.ok, (d, which) -> new FormClickListener(this, 2).onClick(null)).create();
        binding.submitButton.setOnClickListener(new FormClickListener(this, 0));
        binding.linkButton.setOnClickListener(new FormClickListener(this, 1));
        binding.attachButton.setOnClickListener(v -> permissionDialog.show());
        // The requests screen shows this form itself (its ask-for-help button); elsewhere the form leads to it.
        if (getActivity() instanceof MyHelpActivity) {
            binding.myRequestsButton.setVisibility(View.GONE);
        } else {
            binding.myRequestsButton.setOnClickListener(v -> startActivity(new Intent(getContext(), MyHelpActivity.class)));
        }
        return binding.getRoot();
    }

    /** Opens the picker for the image to attach. */
    public void pickFile() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            imagePath = data.getData().toString();
            binding.attachmentLayout.setVisibility(View.VISIBLE);
            binding.attachmentImage.setVisibility(View.VISIBLE);
            binding.attachmentImage.setImageURI(data.getData());
        }
    }

    @Override
    public void showMessage(String message, Boolean isError) {
        showToast(message);
    }

    @Override
    public void showDialog(String title, String message, int type) {
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void hideDialog() {
        dialog.dismiss();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }
}
