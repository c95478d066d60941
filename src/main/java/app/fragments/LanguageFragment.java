/*
 * Provides a single button as its entire view. The button's listener receives this fragment and
 * action 25. The fragment exposes its SettingViewModel and the context it was attached to for that
 * listener to use.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener2;

/**
 * The language switch: one button swaps English and Hindi and restarts the host screen
 * (ActionClickListener2 action 25).
 */
public final class LanguageFragment extends Fragment {
    public SettingViewModel languageManager;
    public Context activityContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context is kept in a public field so code outside the lifecycle callbacks
        // can reach it.
        activityContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so each new fragment instance gets its own.
        languageManager = new ViewModelProvider(this).get(SettingViewModel.class);
        // The button is the root view, so no layout file is inflated.
        Button button = new Button(requireContext());
        button.setText(R.string.switch_language);
        button.setOnClickListener(new ActionClickListener2(this, 25));
        return button;
    }
}
