/*
 * Sets up the subjective test screen: onViewCreated gets the activity-scoped TestSeriesViewModel,
 * hides the host activity's loading state whenever subjectiveUploaded posts, and hands the submit
 * click to MultiClickListener with this fragment and case 3.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SubjectiveTestBinding;
import app.listeners.BaseActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * Hands in the answer of a subjective paper: its submit button (MultiClickListener case 3) uploads
 * the answer sheet at filePath with the typed answer through TestSeriesViewModel.
 */
public class SubjectiveTestFragment extends BaseFragment {
    public SubjectiveTestBinding binding;
    public BaseActivity activity;
    public TestSeriesViewModel testViewModel;
    public TestSubjectiveModel test;
    public String filePath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container itself.
        binding = SubjectiveTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (BaseActivity) requireActivity();
        // Scoped to the activity, so this fragment shares the model instance with the activity's
        // other fragments.
        testViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // Observed with the view's lifecycle, so no callback reaches a destroyed view.
        testViewModel.subjectiveUploaded.observe(getViewLifecycleOwner(), done -> activity.hideLoading());
        binding.submitButton.setOnClickListener(new MultiClickListener(this, 3));
    }
}
