package app.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SubjectiveTestBinding;
import app.listeners.BaseActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands in the answer of a subjective paper: the user picks the answer sheet file (copied into the
 * app's cache, its path kept in filePath), may type an answer, and submits (MultiClickListener
 * case 3), which uploads it through TestSeriesViewModel.uploadTestSubjective.
 */
public class SubjectiveTestFragment extends BaseFragment {
    public SubjectiveTestBinding binding;
    public BaseActivity activity;
    public TestSeriesViewModel testViewModel;
    public TestSubjectiveModel test;
    public String filePath;

    private final ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);

    public SubjectiveTestFragment() {
    }

    public SubjectiveTestFragment(TestSubjectiveModel test) {
        this.test = test;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubjectiveTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (BaseActivity) requireActivity();
        testViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        if (test != null) {
            binding.title.setText(test.getTitle());
        }
        testViewModel.subjectiveUploaded.observe(getViewLifecycleOwner(), done -> activity.hideLoading());
        binding.chooseFileButton.setOnClickListener(v -> filePicker.launch("*/*"));
        binding.submitButton.setOnClickListener(new MultiClickListener(this, 3));
    }

    private void onFilePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        String name = "answer_" + System.currentTimeMillis();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0 && cursor.getString(column) != null) {
                    name = cursor.getString(column);
                }
            }
        }
        File copy = new File(requireContext().getCacheDir(), name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            filePath = copy.getAbsolutePath();
            binding.fileName.setText(name);
        } catch (Exception e) {
            filePath = null;
            binding.fileName.setText("");
        }
    }
}
