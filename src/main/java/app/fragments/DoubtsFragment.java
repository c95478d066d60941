package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FragmentDoubtsBinding;

/**
 * Doubts tab: from its start block the user opens the list of their own (video) doubts, or opens
 * the form to ask a new doubt.
 */
public class DoubtsFragment extends BaseFragment {

    public FragmentDoubtsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDoubtsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.myDoubtsButton.setOnClickListener(new ClickHandler(this, 0));
        binding.askDoubtButton.setOnClickListener(new ClickHandler(this, 1));
    }
}
