package app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SupportFormBinding;
import app.view.callback.ReservedView;

/**
 * The support (help) form: name, email, phone, category, message and an optional attached image.
 * HelpViewModel clears it and closes its dialog after a submit.
 */
public class SupportFormFragment extends BaseFragment implements ReservedView {

    public SupportFormBinding binding;

    /** Shown while the form is being sent. */
    public Dialog dialog;

    /** Path of the attached image, empty when none is attached. */
    public String imagePath = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SupportFormBinding.inflate(inflater, container, false);
        dialog = new ProgressDialog(getContext());
        return binding.getRoot();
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
