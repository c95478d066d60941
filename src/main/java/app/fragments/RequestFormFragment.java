package app.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RequestFormBinding;
import app.view.callback.RequestFormListener;

/**
 * The request form (name, phone, email, message) that RequestFormViewModel posts; after a
 * successful post the view model clears it and leaves the screen.
 */
public class RequestFormFragment extends BaseFragment implements RequestFormListener {

    public RequestFormBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RequestFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /** Shows the server's answer to the request. */
    public void showMessage(String message) {
        showToast(message);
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
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideDialog() {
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
