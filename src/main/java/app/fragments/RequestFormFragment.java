package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
}
